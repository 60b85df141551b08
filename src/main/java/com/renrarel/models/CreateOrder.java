/*
 * Order request holding a user id, an order amount, a smiley cash value and a captcha, all as
 * strings. Its fields are only written, and toString lists every one quoted, for example
 * order_amount='120'.
 */
package com.renrarel.models;

public class CreateOrder {
    /**
     * Amounts are kept as strings, so nothing here checks that they are numeric.
     */
    private String user_id,order_amount,smileycash,captcha;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setSmileycash(String smileycash) {
        this.smileycash = smileycash;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    @Override
    public String toString() {
        return "CreateOrder{" +
                "user_id='" + user_id + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", smileycash='" + smileycash + '\'' +
                ", captcha='" + captcha + '\'' +
                '}';
    }
}
