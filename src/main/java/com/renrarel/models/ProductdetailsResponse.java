/*
 * Read-only reply with code, description and a single Getproductlistclass object, the same row
 * type used inside product lists.
 */
package com.renrarel.models;

public class ProductdetailsResponse {
    private String code,description;
    private Getproductlistclass product_result;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Getproductlistclass getProduct_result() {
        return product_result;
    }
}
