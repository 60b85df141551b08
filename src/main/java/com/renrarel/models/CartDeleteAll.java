/*
 * Write-only request body naming a user by user_id, together with a checkout date.
 */
package com.renrarel.models;

public class CartDeleteAll {
    private String user_id,checkout_date;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }
}
