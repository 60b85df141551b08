/*
 * Set-only pair of logindata and loginpassword; no getter exposes either value.
 */
package com.renrarel.models;

public class Login {
    private String logindata,loginpassword;

    public void setLogindata(String logindata) {
        this.logindata = logindata;
    }

    public void setLoginpassword(String loginpassword) {
        this.loginpassword = loginpassword;
    }
}
