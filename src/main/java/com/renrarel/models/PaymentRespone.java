/*
 * Keeps six strings of payment settings: a percentage, tax, an order cutoff time, messages for
 * before and after that cutoff, and mininum_order_value. Each has a getter and setter. Nothing
 * here compares the current time to the cutoff or picks one of the two messages; that is left to
 * callers.
 */
package com.renrarel.models;

public class PaymentRespone {
    private String payment_percentage,tax,order_cutoff_time,message_before_cutoff_time,message_after_cutoff_time;

    public String getMininum_order_value() {
        return mininum_order_value;
    }

    public void setMininum_order_value(String mininum_order_value) {
        this.mininum_order_value = mininum_order_value;
    }

    /**
     * Declared apart from the other fields, after its accessors. Java allows that, and the field
     * behaves like the rest.
     */
    private String mininum_order_value;

    public String getMessage_before_cutoff_time() {
        return message_before_cutoff_time;
    }

    public void setMessage_before_cutoff_time(String message_before_cutoff_time) {
        this.message_before_cutoff_time = message_before_cutoff_time;
    }

    public String getMessage_after_cutoff_time() {
        return message_after_cutoff_time;
    }

    public void setMessage_after_cutoff_time(String message_after_cutoff_time) {
        this.message_after_cutoff_time = message_after_cutoff_time;
    }

    public String getPayment_percentage() {
        return payment_percentage;
    }

    public void setPayment_percentage(String payment_percentage) {
        this.payment_percentage = payment_percentage;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getOrder_cutoff_time() {
        return order_cutoff_time;
    }

    public void setOrder_cutoff_time(String order_cutoff_time) {
        this.order_cutoff_time = order_cutoff_time;
    }

    /**
     * Prints five fields; mininum_order_value is not included, so it does not show when an
     * instance is logged.
     */
    @Override
    public String toString() {
        return "PaymentRespone{" +
                "payment_percentage='" + payment_percentage + '\'' +
                ", tax='" + tax + '\'' +
                ", order_cutoff_time='" + order_cutoff_time + '\'' +
                ", message_before_cutoff_time='" + message_before_cutoff_time + '\'' +
                ", message_after_cutoff_time='" + message_after_cutoff_time + '\'' +
                '}';
    }
}
