/*
 * Set-only holder of one mobile value, null until setMobile runs.
 */
package com.renrarel.models;

public class Forgotpassword {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
