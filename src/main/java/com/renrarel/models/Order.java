/*
 * Models one order with four string fields and a list of CartResult entries, mapped to JSON keys
 * through Gson annotations. It implements Serializable, so it can also be written with Java
 * serialization.
 */
package com.renrarel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
    /**
     * SerializedName ties each Java field to its JSON key, so renaming a field is harmless but
     * changing the annotation string breaks the mapping. Expose only matters when Gson is built to
     * exclude fields without it.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("ordered_date")
    @Expose
    private String orderedDate;
    @SerializedName("total_order_price")
    @Expose
    private String totalOrderPrice;
    @SerializedName("total_delivery_charges")
    @Expose
    private String totalDeliveryCharges;

    /**
     * Starts as null and stays null when the JSON has no cart_result key or gives it as null, so
     * callers must null-check before iterating.
     */
    @SerializedName("cart_result")
    @Expose
    private List<CartResult> cartResult = null;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderedDate() {
        return orderedDate;
    }

    public void setOrderedDate(String orderedDate) {
        this.orderedDate = orderedDate;
    }

    public String getTotalOrderPrice() {
        return totalOrderPrice;
    }

    public void setTotalOrderPrice(String totalOrderPrice) {
        this.totalOrderPrice = totalOrderPrice;
    }

    public String getTotalDeliveryCharges() {
        return totalDeliveryCharges;
    }

    public void setTotalDeliveryCharges(String totalDeliveryCharges) {
        this.totalDeliveryCharges = totalDeliveryCharges;
    }

    public List<CartResult> getCartResult() {
        return cartResult;
    }

    public void setCartResult(List<CartResult> cartResult) {
        this.cartResult = cartResult;
    }


}
