/*
 * Read-only reply pairing a code with an ArrayList of GetCalendarProductsResult; the declared
 * ArrayList type lets callers index and modify the returned list directly, or get null if it was
 * never filled.
 */
package com.renrarel.models;

import java.util.ArrayList;

public class GetCalendarproducts {
    private String code;
    private ArrayList<GetCalendarProductsResult> calenderproduct_result;

    public String getCode() {
        return code;
    }

    public ArrayList<GetCalendarProductsResult> getCalenderproduct_result() {
        return calenderproduct_result;
    }
}
