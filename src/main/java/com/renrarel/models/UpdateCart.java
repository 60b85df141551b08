/*
 * Set-only request of seven strings: cart id, order date, user id, original quantity, current
 * action, smiley-cash enable flag and quantity. Both originalqty and qty are stored as given, and
 * nothing here computes their difference or checks what the flag holds.
 */
package com.renrarel.models;

public class UpdateCart {
    private String cartid,order_date,userid,originalqty,currentaaction,enable_smileycash,qty;

    public void setCartid(String cartid) {
        this.cartid = cartid;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOriginalqty(String originalqty) {
        this.originalqty = originalqty;
    }

    public void setCurrentaaction(String currentaaction) {
        this.currentaaction = currentaaction;
    }

    public void setEnable_smileycash(String enable_smileycash) {
        this.enable_smileycash = enable_smileycash;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
