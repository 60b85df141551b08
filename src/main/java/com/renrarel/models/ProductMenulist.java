/*
 * Read-only reply with a code and a nested ProductInnerMenulist object under menu_details.
 */
package com.renrarel.models;

public class ProductMenulist {
    private String code;
    private ProductInnerMenulist menu_details;

    public String getCode() {
        return code;
    }

    public ProductInnerMenulist getMenu_details() {
        return menu_details;
    }
}
