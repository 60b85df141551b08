/*
 * Set-only request with a user id, an action string and a cart id; each stays null unless its
 * setter runs.
 */
package com.renrarel.models;

public class IncDecRequestModel {
    private String userid,action,cartid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCartid(String cartid) {
        this.cartid = cartid;
    }
}
