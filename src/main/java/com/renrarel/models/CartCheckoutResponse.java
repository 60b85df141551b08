/*
 * Reply holding a code and a list of CheckoutResult items; the list is null when the reply lacks
 * it.
 */
package com.renrarel.models;

import java.util.List;

public class CartCheckoutResponse {
    private String code;
    private List<CheckoutResult> checkout_result;

    public String getCode() {
        return code;
    }

    public List<CheckoutResult> getCheckout_result() {
        return checkout_result;
    }
}
