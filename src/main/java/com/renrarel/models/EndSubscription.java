/*
 * Set-only holder of a user id and a subscription id; with no getters, the private fields can be
 * read back only by reflection.
 */
package com.renrarel.models;

public class EndSubscription {
    private String userid,subscriptionid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSubscriptionid(String subscriptionid) {
        this.subscriptionid = subscriptionid;
    }
}
