/*
 * Set-only request to change a subscription: user id, subscription id, start and end dates as
 * strings, and one int per weekday. Its day fields match those of Subscribeproduct and
 * GetSubscriptionResult, including the name satday, so values can be copied getter to setter.
 */
package com.renrarel.models;

public class UpdateSubscription {
    private String userid,subscriptionid,startdate,enddate;
    /**
     * Unset day fields stay 0, not null, so every day value is present even when its setter was
     * never called.
     */
    private int sunday,monday,tuesday,wednesday,thursday,friday,satday;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSubscriptionid(String subscriptionid) {
        this.subscriptionid = subscriptionid;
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
}
