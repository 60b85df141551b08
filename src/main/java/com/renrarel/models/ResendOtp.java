/*
 * Set-only holder of one mobile string, null until setMobile runs.
 */
package com.renrarel.models;

public class ResendOtp {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
