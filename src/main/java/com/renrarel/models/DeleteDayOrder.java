/*
 * Write-only request body naming a user and the order date to delete.
 */
package com.renrarel.models;

public class DeleteDayOrder {
    private String userid,orderdate;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }
}
