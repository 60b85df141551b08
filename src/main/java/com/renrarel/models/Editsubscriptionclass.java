/*
 * Write-only request body naming a user and the subscription to edit.
 */
package com.renrarel.models;

public class Editsubscriptionclass {
    private String userid,subscriptionid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSubscriptionid(String subscriptionid) {
        this.subscriptionid = subscriptionid;
    }
}
