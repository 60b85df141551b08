package com.renrarel.models;

import java.util.List;

public class GETCalendarDates {
    private String code,description;
    private List<String> calender_result;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getCalender_result() {
        return calender_result;
    }
}
