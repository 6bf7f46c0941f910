/*
 * Read-only availability record filled by Gson: a per-day state map, the allowed guest counts, the
 * lunch and dinner hours and the last bookable date. The getters return Gson's collections
 * themselves, not copies.
 */
package com.torravio.valviro.core.server.models;

import java.util.List;
import java.util.Map;
import com.google.gson.annotations.SerializedName;

/**
 * Reservation availability of a unity. schedule maps "yyyy-MM-dd" to "available" or another
 * state.
 */
public class ServerReservationAvailability {

  @SerializedName("schedule") private Map<String, String> schedule;
  @SerializedName("guests") private List<Integer> guests;
  @SerializedName("timetable") private ServerReservationTimetable timetable;
  /**
   * The JSON key is spelled maximunDateForReservation; only that key must match the server, so the
   * field and getter use a different spelling.
   */
  @SerializedName("maximunDateForReservation") private String maximumDateForReservation;
  /**
   * A primitive boolean, so a missing key reads as false.
   */
  @SerializedName("acceptReservations") private boolean acceptReservations;

  public Map<String, String> getSchedule() {
    return schedule;
  }

  public List<Integer> getGuests() {
    return guests;
  }

  public ServerReservationTimetable getTimetable() {
    return timetable;
  }

  public String getMaximumDateForReservation() {
    return maximumDateForReservation;
  }

  public boolean isAcceptReservations() {
    return acceptReservations;
  }
}
