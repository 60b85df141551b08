/*
 * Read-only reply with a code and a list of GetMenulistClass rows under menu_result.
 */
package com.renrarel.models;

import java.util.List;

public class Menulist {
    private String code;
    private List<GetMenulistClass> menu_result;

    public String getCode() {
        return code;
    }

    public List<GetMenulistClass> getMenu_result() {
        return menu_result;
    }
}
