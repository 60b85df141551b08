/*
 * Read-only reply with a code and a list of strings under calender_result; either is null when the
 * input lacks it.
 */
package com.renrarel.models;

import java.util.List;

public class GETCalendarDates {
    private String code;
    private List<String> calender_result;

    public String getCode() {
        return code;
    }

    public List<String> getCalender_result() {
        return calender_result;
    }
}
