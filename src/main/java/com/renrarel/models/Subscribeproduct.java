/*
 * Set-only subscription request of seven strings, for product, order, menu, supercategory and user
 * ids and the start and end dates, plus seven int weekday fields. No getters exist, so toString is
 * the only method here that exposes the values.
 */
package com.renrarel.models;

public class Subscribeproduct {
    private String productid,orderid,menuid,supercategory_id,userid,startdate,enddate;
    /**
     * Weekday fields are primitive ints, so an uncalled setter leaves 0, whereas an uncalled
     * string setter leaves null.
     */
    private int sunday,monday,tuesday,wednesday,thursday,friday,satday;

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setMenuid(String menuid) {
        this.menuid = menuid;
    }

    public void setSupercategory_id(String supercategory_id) {
        this.supercategory_id = supercategory_id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setSunday(int sunday) {
        this.sunday = sunday;
    }

    public void setMonday(int monday) {
        this.monday = monday;
    }

    public void setTuesday(int tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(int wednesday) {
        this.wednesday = wednesday;
    }

    public void setThursday(int thursday) {
        this.thursday = thursday;
    }

    public void setFriday(int friday) {
        this.friday = friday;
    }

    public void setSatday(int satday) {
        this.satday = satday;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not, and a null string prints as the
        // text null inside quotes; with only setProductid("5") called, the output begins
        // Subscribeproduct{productid='5', orderid='null' and ends satday=0}.
        return "Subscribeproduct{" +
                "productid='" + productid + '\'' +
                ", orderid='" + orderid + '\'' +
                ", menuid='" + menuid + '\'' +
                ", supercategory_id='" + supercategory_id + '\'' +
                ", userid='" + userid + '\'' +
                ", startdate='" + startdate + '\'' +
                ", enddate='" + enddate + '\'' +
                ", sunday=" + sunday +
                ", monday=" + monday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                ", thursday=" + thursday +
                ", friday=" + friday +
                ", satday=" + satday +
                '}';
    }
}
