/*
 * Holds one notification as a date string, a message text and a VIPSNotificationState. The date is
 * never parsed and no field is checked, and all three start null.
 */
package com.torravio.valviro.core.data;

public class VIPSNotification {

    private String date;
    private String message;
    private VIPSNotificationState state;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public VIPSNotificationState getState() {
        return state;
    }

    public void setState(VIPSNotificationState state) {
        this.state = state;
    }
}
