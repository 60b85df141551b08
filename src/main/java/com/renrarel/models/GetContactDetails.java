/*
 * Read-only name, mobile and email strings; each getter returns null if that value was never
 * filled.
 */
package com.renrarel.models;

public class GetContactDetails {
    private String name,mobile,email;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
