/*
 * Checkout reply whose code is compared with "200" and whose description is toasted on failure.
 */
package com.renrarel.models;

public class CheckoutResponse {
    private String code,description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
