/*
 * Read-only reply with a code and a list of Notificationresult entries, null when not supplied.
 */
package com.renrarel.models;

import java.util.List;

public class NotificationResponse {
    private String code;
    private List<Notificationresult> notifications_result;

    public String getCode() {
        return code;
    }

    public List<Notificationresult> getNotifications_result() {
        return notifications_result;
    }
}
