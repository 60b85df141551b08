/*
 * Holds the body posted by ApiInterface.subscritpionsucess, answered with a RestResponse: a user
 * id, a checkout date and a smiley-cash switch, all strings left null until set.
 */
package com.renrarel.models;

public class SubscriptionSucess {
    private String userid;

    private String checkoutdate;

    /**
     * A string rather than a boolean, so whatever text the caller sets is sent unchanged; the
     * class does not check or convert it.
     */
    private String enablesmileycash;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCheckoutdate() {
        return checkoutdate;
    }

    public void setCheckoutdate(String checkoutdate) {
        this.checkoutdate = checkoutdate;
    }

    public String getEnablesmileycash() {
        return enablesmileycash;
    }

    public void setEnablesmileycash(String enablesmileycash) {
        this.enablesmileycash = enablesmileycash;
    }

    @Override
    public String toString() {
        return "SubscriptionSucess{" +
                "userid='" + userid + '\'' +
                ", checkoutdate='" + checkoutdate + '\'' +
                ", enablesmileycash='" + enablesmileycash + '\'' +
                '}';
    }
}
