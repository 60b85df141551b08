/*
 * Set-only pair of an otpcode and a new password; neither value can be read back.
 */
package com.renrarel.models;

public class ResetPassword {
    private String otpcode,newpassword;

    public void setOtpcode(String otpcode) {
        this.otpcode = otpcode;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}
