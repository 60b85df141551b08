/*
 * Read-only reply combining a code, a ProductMenulist and a list of Getproductlistclass rows; the
 * nested ProductMenulist carries its own separate code.
 */
package com.renrarel.models;

import java.util.List;

public class ProductlistResponse {
    private String code;
    private ProductMenulist menu_details;
    private List<Getproductlistclass> products_result;

    public String getCode() {
        return code;
    }

    public ProductMenulist getMenu_details() {
        return menu_details;
    }

    public List<Getproductlistclass> getProducts_result() {
        return products_result;
    }
}
