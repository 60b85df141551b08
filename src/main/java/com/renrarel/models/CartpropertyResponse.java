/*
 * Groups a cart count, a cart total and a smiley_cash value as three strings with accessors.
 * Nothing here parses or checks them, so any arithmetic falls to callers.
 */
package com.renrarel.models;

public class CartpropertyResponse {
    private String cart_count,cart_total,smiley_cash;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public String getCart_total() {
        return cart_total;
    }

    public void setCart_total(String cart_total) {
        this.cart_total = cart_total;
    }

    public String getSmiley_cash() {
        return smiley_cash;
    }

    public void setSmiley_cash(String smiley_cash) {
        this.smiley_cash = smiley_cash;
    }

    /**
     * Unset fields print as the text null in quotes, for example cart_total='null'.
     */
    @Override
    public String toString() {
        return "CartpropertyResponse{" +
                "cart_count='" + cart_count + '\'' +
                ", cart_total='" + cart_total + '\'' +
                ", smiley_cash='" + smiley_cash + '\'' +
                '}';
    }
}
