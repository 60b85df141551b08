/*
 * Request body naming a user, a cart entry and an order date. The fields are only written, and
 * toString prints all three quoted for logging, an unset one appearing as 'null'.
 */
package com.renrarel.models;

public class DeleteProduct {
    private String userid,cartid,orderdate;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setCartid(String cartid) {
        this.cartid = cartid;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    @Override
    public String toString() {
        return "DeleteProduct{" +
                "userid='" + userid + '\'' +
                ", cartid='" + cartid + '\'' +
                ", orderdate='" + orderdate + '\'' +
                '}';
    }
}
