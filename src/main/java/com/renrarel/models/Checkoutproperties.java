/*
 * Write-only pair of a user id and a checkout date; toString quotes both, so an unset one shows as
 * 'null'.
 */
package com.renrarel.models;

public class Checkoutproperties {
    private String userid,checkout_date;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }

    @Override
    public String toString() {
        return "Checkoutproperties{" +
                "userid='" + userid + '\'' +
                ", checkout_date='" + checkout_date + '\'' +
                '}';
    }
}
