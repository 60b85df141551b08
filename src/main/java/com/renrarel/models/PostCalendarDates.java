/*
 * Set-only pair of a user id and a date string, never parsed here.
 */
package com.renrarel.models;

public class PostCalendarDates {
    private String userid,date;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
