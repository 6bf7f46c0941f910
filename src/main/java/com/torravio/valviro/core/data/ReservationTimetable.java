/*
 * Serializable pair of lunch and dinner time lists. The constructor and setters store the
 * references they receive, so later changes the caller makes to those lists show through here.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.List;

public class ReservationTimetable implements Serializable {

    private List<String> lunchTimes;
    private List<String> dinnerTimes;

    public ReservationTimetable(List<String> lunchTimes, List<String> dinnerTimes) {
        this.lunchTimes = lunchTimes;
        this.dinnerTimes = dinnerTimes;
    }

    public List<String> getLunchTimes() {
        return lunchTimes;
    }

    public void setLunchTimes(List<String> lunchTimes) {
        this.lunchTimes = lunchTimes;
    }

    public List<String> getDinnerTimes() {
        return dinnerTimes;
    }

    public void setDinnerTimes(List<String> dinnerTimes) {
        this.dinnerTimes = dinnerTimes;
    }

}
