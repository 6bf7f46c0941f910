/*
 * Describes the opening hours of one weekday, with separate open and close times for a lunch
 * service and a dinner service. All times are kept as strings, with no parsing or checks. The
 * today flag marks the entry for the current day. Being Serializable with only string and boolean
 * fields, an instance can be written whole to an object stream.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class UnitySchedule implements Serializable {

    private String weekDay;
    private String openLunchTime;
    private String closeLunchTime;
    private String openDinnerTime;
    private String closeDinnerTime;
    /**
     * Defaults to false, so an entry counts as today only after setToday(true) is called.
     */
    private boolean today;

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getOpenLunchTime() {
        return openLunchTime;
    }

    public void setOpenLunchTime(String openLunchTime) {
        this.openLunchTime = openLunchTime;
    }

    public String getCloseLunchTime() {
        return closeLunchTime;
    }

    public void setCloseLunchTime(String closeLunchTime) {
        this.closeLunchTime = closeLunchTime;
    }

    public String getOpenDinnerTime() {
        return openDinnerTime;
    }

    public void setOpenDinnerTime(String openDinnerTime) {
        this.openDinnerTime = openDinnerTime;
    }

    public String getCloseDinnerTime() {
        return closeDinnerTime;
    }

    public void setCloseDinnerTime(String closeDinnerTime) {
        this.closeDinnerTime = closeDinnerTime;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
