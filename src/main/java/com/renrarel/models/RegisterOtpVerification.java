/*
 * Wraps the single code posted by ApiInterface.registerVerification, whose reply is read as
 * Otpresponse; the code stays null until set.
 */
package com.renrarel.models;

public class RegisterOtpVerification {
    private String otpcode;

    public String getOtpcode() {
        return otpcode;
    }

    public void setOtpcode(String otpcode) {
        this.otpcode = otpcode;
    }

    @Override
    public String toString() {
        return "RegisterOtpVerification{" +
                "otpcode='" + otpcode + '\'' +
                '}';
    }
}
