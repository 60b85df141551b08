/*
 * Groups a userid, apartmentid and supercategory_id as three strings, each with a getter and
 * setter. Nothing is validated or derived. toString quotes all three in declaration order and
 * shows 'null' for any not yet set, for instance supercategory_id='null' before its setter runs.
 */
package com.renrarel.models;

public class Menelistclass {
    private String userid,apartmentid,supercategory_id;

    public String getSupercategory_id() {
        return supercategory_id;
    }

    public void setSupercategory_id(String supercategory_id) {
        this.supercategory_id = supercategory_id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getApartmentid() {
        return apartmentid;
    }

    public void setApartmentid(String apartmentid) {
        this.apartmentid = apartmentid;
    }

    @Override
    public String toString() {
        return "Menelistclass{" +
                "userid='" + userid + '\'' +
                ", apartmentid='" + apartmentid + '\'' +
                ", supercategory_id='" + supercategory_id + '\'' +
                '}';
    }
}
