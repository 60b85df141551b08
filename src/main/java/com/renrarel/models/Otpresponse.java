/*
 * Read-only reply carrying a code, a description and one UserDetails object, each null if absent.
 */
package com.renrarel.models;

public class Otpresponse {
    private String code,description;
    private UserDetails user_result;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public UserDetails getUser_result() {
        return user_result;
    }
}
