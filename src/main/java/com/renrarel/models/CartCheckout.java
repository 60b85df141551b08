/*
 * Write-only body naming a user and a checkout date; toString is the only reader and quotes each
 * value, so an unset field prints as userid='null'.
 */
package com.renrarel.models;

public class CartCheckout {
    private String userid,checkout_date;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }

    @Override
    public String toString() {
        return "CartCheckout{" +
                "userid='" + userid + '\'' +
                ", checkout_date='" + checkout_date + '\'' +
                '}';
    }
}
