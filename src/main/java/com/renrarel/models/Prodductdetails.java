/*
 * Set-only pair of a product id and a user id, both strings.
 */
package com.renrarel.models;

public class Prodductdetails {
    private String productid,userid;

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
