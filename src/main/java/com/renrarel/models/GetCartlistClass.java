/*
 * Read-only reply with a code, a subscriptions total amount kept as text and a list of
 * GetCartResult lines; the total is never recomputed from the lines here.
 */
package com.renrarel.models;

import java.util.List;

public class GetCartlistClass {
    private String code,subscriptions_total_amount;
    private List<GetCartResult> cart_result;

    public String getCode() {
        return code;
    }

    public String getSubscriptions_total_amount() {
        return subscriptions_total_amount;
    }

    public List<GetCartResult> getCart_result() {
        return cart_result;
    }
}
