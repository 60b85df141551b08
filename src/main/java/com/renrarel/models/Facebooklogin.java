/*
 * Set-only holder of a social name, social email and device token; each stays null until its
 * setter runs, and with no getters only reflection can read the private fields.
 */
package com.renrarel.models;

public class Facebooklogin {
    private String social_name,social_email,device_token;

    public void setSocial_name(String social_name) {
        this.social_name = social_name;
    }

    public void setSocial_email(String social_email) {
        this.social_email = social_email;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }
}
