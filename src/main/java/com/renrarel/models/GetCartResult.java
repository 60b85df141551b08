/*
 * Serializable cart line of fifteen strings: product and cart ids, subscription type, name,
 * original and current price, delivery charge, units, image, quantity, subtotal, total, start and
 * end dates and days. Only qty and sub_total have setters, so those two are the only values code
 * can change after the object is filled.
 */
package com.renrarel.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it and makes earlier serialized copies unreadable.
 */
public class GetCartResult implements Serializable {
    private String productid,cartid,subscribed_type,product_name,product_org_price,product_price,
            deliverycharge,product_units,product_image,qty,sub_total,total_price,start_date,enddate,
            days;

    public String getProductid() {
        return productid;
    }

    public String getCartid() {
        return cartid;
    }

    public String getSubscribed_type() {
        return subscribed_type;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_org_price() {
        return product_org_price;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getDeliverycharge() {
        return deliverycharge;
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

    public String getSub_total() {
        return sub_total;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getDays() {
        return days;
    }

    /**
     * Replaces the quantity text only; neither this setter nor setSub_total updates the other, so
     * a caller changing qty must also set sub_total itself to keep them consistent.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }
}
