/*
 * Read-only holder of one banner_image string, null if never filled.
 */
package com.renrarel.models;

public class ProductInnerMenulist {
    private String banner_image;

    public String getBanner_image() {
        return banner_image;
    }
}
