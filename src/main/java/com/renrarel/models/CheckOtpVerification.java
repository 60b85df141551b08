/*
 * Wraps a single otpcode string with a getter and setter, and a toString that quotes it, printing
 * 'null' when unset.
 */
package com.renrarel.models;

public class CheckOtpVerification {
    private String otpcode;

    public String getOtpcode() {
        return otpcode;
    }

    public void setOtpcode(String otpcode) {
        this.otpcode = otpcode;
    }

    @Override
    public String toString() {
        return "CheckOtpVerification{" +
                "otpcode='" + otpcode + '\'' +
                '}';
    }
}
