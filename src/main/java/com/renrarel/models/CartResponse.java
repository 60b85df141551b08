/*
 * Carries one cart count, kept as a string, with a toString that prints it, for example
 * CartResponse{cart_count='3'}, or 'null' when unset.
 */
package com.renrarel.models;

public class CartResponse {
    private String cart_count;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    @Override
    public String toString() {
        return "CartResponse{" +
                "cart_count='" + cart_count + '\'' +
                '}';
    }
}
