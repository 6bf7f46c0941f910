package com.torravio.valviro.core.data;

import java.util.Date;

public class VIPSNotification {

    private Date date;
    private String message;
    private VIPSNotificationState state;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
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
