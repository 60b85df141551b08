/*
 * Read-only notification message, title and date, all strings; the date is never parsed here, so
 * its format is whatever was received.
 */
package com.renrarel.models;

public class Notificationresult {
    private String notification_message,notification_title,notification_date;

    public String getNotification_message() {
        return notification_message;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public String getNotification_date() {
        return notification_date;
    }
}
