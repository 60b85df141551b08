/*
 * Set-only holder of one email value, null until setEmail runs.
 */
package com.renrarel.models;

public class GetContacts {
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
