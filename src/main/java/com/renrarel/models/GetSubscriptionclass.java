/*
 * Read-only reply holding a code and a list of GetSubscriptionResult rows, either null when not
 * supplied.
 */
package com.renrarel.models;

import java.util.List;

public class GetSubscriptionclass {
    private String code;
    private List<GetSubscriptionResult> subscription_result;

    public String getCode() {
        return code;
    }

    public List<GetSubscriptionResult> getSubscription_result() {
        return subscription_result;
    }
}
