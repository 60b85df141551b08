/*
 * Carries one userid, fixed at construction; no method here reads it back.
 */
package com.renrarel.models;

public class ClearAll {
    private String userid;

    public ClearAll(String userid) {
        this.userid = userid;
    }
}
