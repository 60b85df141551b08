/*
 * Bundles five checkout totals, covering item count, quantity, price, product price and delivery
 * charges, as strings with accessors and a toString. The class relates none of them: total_price
 * is not computed from total_product_price and total_deliver_charges here, so any consistency
 * among them comes from whoever sets them.
 */
package com.renrarel.models;

public class CheckoutpropertiesResponse {
    /**
     * Numeric-looking values are stored as text. Parse them before doing sums, and expect null for
     * any field never set.
     */
    private String total_items,total_qty,total_price,total_product_price,total_deliver_charges;

    public String getTotal_items() {
        return total_items;
    }

    public void setTotal_items(String total_items) {
        this.total_items = total_items;
    }

    public String getTotal_qty() {
        return total_qty;
    }

    public void setTotal_qty(String total_qty) {
        this.total_qty = total_qty;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getTotal_product_price() {
        return total_product_price;
    }

    public void setTotal_product_price(String total_product_price) {
        this.total_product_price = total_product_price;
    }

    public String getTotal_deliver_charges() {
        return total_deliver_charges;
    }

    public void setTotal_deliver_charges(String total_deliver_charges) {
        this.total_deliver_charges = total_deliver_charges;
    }

    @Override
    public String toString() {
        return "CheckoutpropertiesResponse{" +
                "total_items='" + total_items + '\'' +
                ", total_qty='" + total_qty + '\'' +
                ", total_price='" + total_price + '\'' +
                ", total_product_price='" + total_product_price + '\'' +
                ", total_deliver_charges='" + total_deliver_charges + '\'' +
                '}';
    }

}
