/*
 * Set-only holder of a single user id, null until set.
 */
package com.renrarel.models;

public class PostOrders {
    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
