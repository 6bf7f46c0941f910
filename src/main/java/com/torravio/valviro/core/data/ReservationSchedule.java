/*
 * Holds reservation slots for one date in three maps, each from a time string to a list of guest
 * counts. The general schedule backs lookups and availability checks. The lunch and dinner maps
 * are used only to list times. Each put method copies entries into its map, overwriting any entry
 * with the same time, and the lunch and dinner getters return their times sorted.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReservationSchedule implements Serializable {

    /**
     * Only this map backs getGuestOptions and hasTimeAvailability.
     */
    private Map<String, List<Integer>> schedule = new HashMap<>();
    private Map<String, List<Integer>> scheduleLunch = new HashMap<>();
    private Map<String, List<Integer>> scheduleDinner = new HashMap<>();



    public void put(String time, List<Integer> guestInTime) {
        schedule.put(time, guestInTime);
    }

    /**
     * Returns null for a time that was never added.
     */
    public List<Integer> getGuestOptions(String time) {
        return schedule.get(time);
    }

    public List<String> getLunchTimes() {
        return getTimesFromSchedule(scheduleLunch);
    }

    public List<String> getDinnerTimes() {
        return getTimesFromSchedule(scheduleDinner);
    }

    /**
     * Copies the keys into a new list, so sorting it leaves the map untouched.
     */
    private List<String> getTimesFromSchedule(Map<String, List<Integer>> schedule) {

        Set<String> timesAsSet = schedule.keySet();

        List<String> times = new ArrayList<>();
        times.addAll(timesAsSet);

        // Uses case-insensitive string order, so times sort correctly only when they have the same
        // width. For example, "13:30" comes before "14:00", but "9:00" comes after "13:00".
        Collections.sort(times, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });

        return times;
    }

    /**
     * Adds entries one by one through put, merging them with existing ones rather than replacing
     * the map.
     */
    public void putSchedule(Map<String, List<Integer>> schedule) {
        for (Map.Entry<String, List<Integer>> entry : schedule.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void putScheduleLunch(Map<String, List<Integer>> schedule) {
        for (Map.Entry<String, List<Integer>> entry : schedule.entrySet()) {
            this.scheduleLunch.put(entry.getKey(), entry.getValue());
        }
    }

    public void putScheduleDinner(Map<String, List<Integer>> schedule) {
        for (Map.Entry<String, List<Integer>> entry : schedule.entrySet()) {
            this.scheduleDinner.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Checks only the general schedule; a time present only in the lunch or dinner map gives
     * false.
     */
    public boolean hasTimeAvailability(String time) {
        return schedule.keySet().contains(time);
    }
}
