/*
 * Write-only request body naming a user and the product to remove.
 */
package com.renrarel.models;

public class DeleteCart {
    private String userid,productid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }
}
