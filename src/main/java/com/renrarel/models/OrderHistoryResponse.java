/*
 * Read-only reply with a status string, a list of Order items and an int totalOrders that reads 0
 * when absent, while the list reads null.
 */
package com.renrarel.models;

import java.util.List;

public class OrderHistoryResponse {
    private String status;
    private List<Order> orders;
    private int totalOrders;

    public String getStatus() {
        return status;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public int getTotalOrders() {
        return totalOrders;
    }
}
