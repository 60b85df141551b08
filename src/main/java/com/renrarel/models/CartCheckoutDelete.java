/*
 * Write-only request body carrying a user id, a checkout date and the id of a checkout.
 */
package com.renrarel.models;

public class CartCheckoutDelete {
    private String userid,checkout_date,checkoutid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }

    public void setCheckoutid(String checkoutid) {
        this.checkoutid = checkoutid;
    }
}
