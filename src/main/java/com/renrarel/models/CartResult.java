/*
 * Serializable cart line with read-only fields, all of them strings including the prices and the
 * quantity. The @SerializedName annotations map the JSON's snake_case keys onto camelCase fields.
 */
package com.renrarel.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CartResult implements Serializable {
    /**
     * These two fields have no annotation, so their JSON keys must be exactly "qty" and "enddate".
     */
    private String qty,enddate;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_price")
    private String productPrice;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("cart_status")
    private String cartStatus;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("start_date")
    private String startDate;

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getQty() {
        return qty;
    }

    public String getCartStatus() {
        return cartStatus;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEnddate() {
        return enddate;
    }
}
