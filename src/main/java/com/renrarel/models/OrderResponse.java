/*
 * Read-only reply with a code and a list of OrderListResponse entries held in order_resut.
 */
package com.renrarel.models;

import java.util.List;

public class OrderResponse {
    private String code;
    private List<OrderListResponse> order_resut;

    public String getCode() {
        return code;
    }

    public List<OrderListResponse> getOrder_resut() {
        return order_resut;
    }
}
