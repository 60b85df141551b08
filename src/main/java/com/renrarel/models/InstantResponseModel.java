/*
 * Read-only reply with int code and cartCount, which default to 0, and a cart id and description
 * that default to null.
 */
package com.renrarel.models;

public class InstantResponseModel {
    private int code,cartCount;
    private String cart_id,description;

    public int getCode() {
        return code;
    }

    public int getCartCount() {
        return cartCount;
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getDescription() {
        return description;
    }
}
