/*
 * Reply to a subscription edit: a code, a description and one GetSubscriptionResult, all read-only
 * and null when absent from the reply.
 */
package com.renrarel.models;

public class Edisubscriptionresponse {
    private String code,description;
    private GetSubscriptionResult subscription_result;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public GetSubscriptionResult getSubscription_result() {
        return subscription_result;
    }
}
