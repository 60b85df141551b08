/*
 * Carries the filters posted by ApiInterface.getproductlist: user, category, apartment and
 * super-category ids, each a string that stays null until its setter runs. Fields and accessors
 * are declared in mixed order, but declaration order does not change which value goes with which
 * key in the body.
 */
package com.renrarel.models;

public class Productlistclass {
    public String getUserid() {
        return userid;
    }

    public String getSupercategory_id() {
        return supercategory_id;
    }

    public void setSupercategory_id(String supercategory_id) {
        this.supercategory_id = supercategory_id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    private String userid;

    private String categoryid;

    private String apartmentid;

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getApartmentid() {
        return apartmentid;
    }

    public void setApartmentid(String apartmentid) {
        this.apartmentid = apartmentid;
    }

    /**
     * Declared after the methods that use it, which Java allows for fields; toString lists it
     * last, after apartmentid.
     */
    private String supercategory_id;

    @Override
    public String toString() {
        return "Productlistclass{" +
                "userid='" + userid + '\'' +
                ", categoryid='" + categoryid + '\'' +
                ", apartmentid='" + apartmentid + '\'' +
                ", supercategory_id='" + supercategory_id + '\'' +
                '}';
    }
}
