/*
 * Read-only item of seven strings: cart id, product name, units, original price, delivery charge,
 * quantity and image. Each getter returns its field unchanged, and prices and quantity stay text
 * that needs parsing before arithmetic.
 */
package com.renrarel.models;

public class GetTomorrowlist {
    private String cartid,product_name,product_units,product_orgprice,delivery_charge,qty,product_image;

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_units() {
        return product_units;
    }

    public String getProduct_orgprice() {
        return product_orgprice;
    }

    public String getDelivery_charge() {
        return delivery_charge;
    }

    public String getQty() {
        return qty;
    }

    public String getCartid() {
        return cartid;
    }
    public String getProduct_image() {
        return product_image;
    }
}
