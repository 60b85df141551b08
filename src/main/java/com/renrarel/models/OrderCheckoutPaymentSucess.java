/*
 * Collects a userid, two dates, a smileycash value and a payment_id as strings. payment_id has
 * only a setter, so it can be assigned but not read back through this class.
 */
package com.renrarel.models;

public class OrderCheckoutPaymentSucess {
    private String userid,order_date,checkout_date,smileycash,payment_id;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getCheckout_date() {
        return checkout_date;
    }

    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }

    public String getSmileycash() {
        return smileycash;
    }

    public void setSmileycash(String smileycash) {
        this.smileycash = smileycash;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    /**
     * Prints four of the five fields. payment_id does not appear, so a logged instance shows no
     * payment id even after setPayment_id.
     */
    @Override
    public String toString() {
        return "OrderCheckoutPaymentSucess{" +
                "userid='" + userid + '\'' +
                ", order_date='" + order_date + '\'' +
                ", checkout_date='" + checkout_date + '\'' +
                ", smileycash='" + smileycash + '\'' +
                '}';
    }
}
