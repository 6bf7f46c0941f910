/*
 * Serializable bundle of reservation availability. It holds a per-date map of ReservationSchedule
 * objects, the selectable guest counts and the lunch and dinner times as a ReservationTimetable.
 * It also holds a last date and a flag for whether reservations are accepted. It only stores what
 * its setters receive, so the object fields stay null, and the flag false, until set.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ReservationAvailability implements Serializable {

    /**
     * Date keys compare by exact millisecond, so a lookup must use a Date with the same time of
     * day as the stored key.
     */
    private Map<Date, ReservationSchedule> availableDates; //matrix of availability where key=Date and value = ReservationSchedule
    /**
     * Null until setAvailableGuests is called; callers must check before iterating.
     */
    private List<Integer> availableGuests;
    private ReservationTimetable availableTimes;
    private Date maxDate;
    private boolean acceptReservations;

    public Map<Date, ReservationSchedule> getAvailableDates() {
        return availableDates;
    }

    public void setAvailableDates(Map<Date, ReservationSchedule> availableDates) {
        this.availableDates = availableDates;
    }

    public List<Integer> getAvailableGuests() {
        return availableGuests;
    }

    public void setAvailableGuests(List<Integer> availableGuests) {
        this.availableGuests = availableGuests;
    }

    public ReservationTimetable getAvailableTimes() {
        return availableTimes;
    }

    public void setAvailableTimes(ReservationTimetable availableTimes) {
        this.availableTimes = availableTimes;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public boolean isAcceptReservations() {
        return acceptReservations;
    }

    public void setAcceptReservations(boolean acceptReservations) {
        this.acceptReservations = acceptReservations;
    }
}
