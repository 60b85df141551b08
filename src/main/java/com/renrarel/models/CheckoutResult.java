/*
 * Holds one checkout line of eleven string fields, covering ids, prices, quantity, date, product
 * name, image and units, with a getter and setter for each. It implements Serializable, so an
 * instance can be written with Java serialization, and because every field is a String, nothing
 * more is needed for that. No field is computed from another: current_total, for one, is stored as
 * given and not derived from selling_price and current_qty here.
 */
package com.renrarel.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and bytes written before such a change no longer read
 * back.
 */
public class CheckoutResult implements Serializable {
    /**
     * Every value, even the prices and quantities, is a String. Callers that add or compare them
     * must parse first and handle null or non-numeric text.
     */
    private String checkoutid,productid,selling_price,deliverycharge,product_org_price,
            current_qty,order_date,product_name,product_image,product_units,current_total;

    public String getCheckoutid() {
        return checkoutid;
    }

    public void setCheckoutid(String checkoutid) {
        this.checkoutid = checkoutid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getDeliverycharge() {
        return deliverycharge;
    }

    public void setDeliverycharge(String deliverycharge) {
        this.deliverycharge = deliverycharge;
    }

    public String getProduct_org_price() {
        return product_org_price;
    }

    public void setProduct_org_price(String product_org_price) {
        this.product_org_price = product_org_price;
    }

    public String getCurrent_qty() {
        return current_qty;
    }

    public void setCurrent_qty(String current_qty) {
        this.current_qty = current_qty;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getProduct_units() {
        return product_units;
    }

    public void setProduct_units(String product_units) {
        this.product_units = product_units;
    }

    public String getCurrent_total() {
        return current_total;
    }

    public void setCurrent_total(String current_total) {
        this.current_total = current_total;
    }

    /**
     * Lists all eleven fields in declaration order, quoting each; a field never set prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "CheckoutResult{" +
                "checkoutid='" + checkoutid + '\'' +
                ", productid='" + productid + '\'' +
                ", selling_price='" + selling_price + '\'' +
                ", deliverycharge='" + deliverycharge + '\'' +
                ", product_org_price='" + product_org_price + '\'' +
                ", current_qty='" + current_qty + '\'' +
                ", order_date='" + order_date + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_image='" + product_image + '\'' +
                ", product_units='" + product_units + '\'' +
                ", current_total='" + current_total + '\'' +
                '}';
    }
}
