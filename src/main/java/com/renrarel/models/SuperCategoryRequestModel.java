/*
 * Set-only holder of a single user id, null until setUserid runs.
 */
package com.renrarel.models;

public class SuperCategoryRequestModel {
    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
