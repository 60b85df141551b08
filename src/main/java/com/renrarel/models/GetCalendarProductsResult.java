/*
 * Read-only set of nine strings: cart id, menu id, name, original and current price, delivery
 * charge, units, image and quantity. Prices and quantity are text, so callers must parse them
 * before any arithmetic.
 */
package com.renrarel.models;

public class GetCalendarProductsResult {
    private String cartid,menu_id,product_name,product_orgprice,product_price,delivery_charge,
            product_units,product_image,qty;

    /**
     * Declaring the one-argument constructor drops Java's implicit no-argument one, so this empty
     * one keeps argument-free creation available.
     */
    public GetCalendarProductsResult() {
    }

    /**
     * Sets only product_name, so every other getter then returns null.
     */
    public GetCalendarProductsResult(String product_name) {
        this.product_name = product_name;
    }

    public String getCartid() {
        return cartid;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_orgprice() {
        return product_orgprice;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getDelivery_charge() {
        return delivery_charge;
    }

    public String getProduct_units() {
        return product_units;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getQty() {
        return qty;
    }
}
