/*
 * Wraps one nullable Boolean checkIn flag, which is null until set and read and written through
 * plain accessors.
 */
package com.torravio.valviro.core.data;

public class OrderCheckIn {

    private Boolean checkIn;

    public OrderCheckIn() {
    }

    public Boolean getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(Boolean checkIn) {
        this.checkIn = checkIn;
    }
}
