/*
 * Holds one order summary of nine string fields, covering ids, number, quantity, price, item
 * count, date and two smileycash values, each behind a getter and setter. No field is derived from
 * another and none is parsed or checked, so values come back out exactly as they were set.
 * toString lists all nine in declaration order, quoted.
 */
package com.renrarel.models;

public class OrderListResponse {
    /**
     * Quantities, prices and counts are all text. To sum totals across orders, parse each one and
     * decide how to treat non-numeric values and null, which is what any unset field returns.
     */
    private String orderid,order_number,user_id,order_qty,total_price,order_total_items,order_date,smileycash_usage,
            smileycash_amount;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrder_qty() {
        return order_qty;
    }

    public void setOrder_qty(String order_qty) {
        this.order_qty = order_qty;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getOrder_total_items() {
        return order_total_items;
    }

    public void setOrder_total_items(String order_total_items) {
        this.order_total_items = order_total_items;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getSmileycash_usage() {
        return smileycash_usage;
    }

    public void setSmileycash_usage(String smileycash_usage) {
        this.smileycash_usage = smileycash_usage;
    }

    public String getSmileycash_amount() {
        return smileycash_amount;
    }

    public void setSmileycash_amount(String smileycash_amount) {
        this.smileycash_amount = smileycash_amount;
    }

    /**
     * An unset field appears as 'null' in quotes: an instance with only orderid set to 12 prints
     * orderid='12' and eight 'null' entries.
     */
    @Override
    public String toString() {
        return "OrderListResponse{" +
                "orderid='" + orderid + '\'' +
                ", order_number='" + order_number + '\'' +
                ", user_id='" + user_id + '\'' +
                ", order_qty='" + order_qty + '\'' +
                ", total_price='" + total_price + '\'' +
                ", order_total_items='" + order_total_items + '\'' +
                ", order_date='" + order_date + '\'' +
                ", smileycash_usage='" + smileycash_usage + '\'' +
                ", smileycash_amount='" + smileycash_amount + '\'' +
                '}';
    }
}
