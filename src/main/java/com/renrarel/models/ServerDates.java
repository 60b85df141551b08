/*
 * Read-only current, start and end dates as unparsed strings; nothing here orders or validates
 * them.
 */
package com.renrarel.models;

public class ServerDates {
    private String current_date,start_date,end_date;

    public String getCurrent_date() {
        return current_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }
}
