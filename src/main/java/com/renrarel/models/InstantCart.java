/*
 * Set-only request of five strings: product, user, menu and supercategory ids and a quantity. The
 * quantity is text rather than a number, so the caller formats it, and any setter left uncalled
 * leaves its field null.
 */
package com.renrarel.models;

public class InstantCart {
    private String productid,userid,menuid,supercategory_id,quantity;

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setMenuid(String menuid) {
        this.menuid = menuid;
    }

    public void setSupercategory_id(String supercategory_id) {
        this.supercategory_id = supercategory_id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
