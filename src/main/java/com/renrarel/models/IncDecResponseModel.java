/*
 * Read-only reply: an int code, which reads 0 when absent, plus item count, item total price,
 * total price and description as strings that read null when absent.
 */
package com.renrarel.models;

public class IncDecResponseModel {
    private int code;
    private String itemsCount,item_total_price,totalPrice,description;

    public int getCode() {
        return code;
    }

    public String getItemsCount() {
        return itemsCount;
    }

    public String getItem_total_price() {
        return item_total_price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getDescription() {
        return description;
    }
}
