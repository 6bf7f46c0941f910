/*
 * Describes a day's reservation availability as the server sends it. It holds the guest counts
 * offered, a timetable, the last date a booking is allowed, and a schedule map. Gson fills it and
 * callers read the parts through the getters.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ServerDayAvailability {

  /**
   * This is a list of integers taken as-is from "guests". No range or order is enforced here.
   */
  @SerializedName("guests") private List<Integer> guests;
  @SerializedName("timetable") private ServerReservationTimetable timetable;
  /**
   * The JSON key is spelled differently from the field name. Only the annotation string decides
   * which key fills this field.
   */
  @SerializedName("maximunDateForReservation") private String maximumDateForReservation;
  /**
   * Each string key maps to that entry's lunch and dinner slots. The keys are whatever strings the
   * server sends, and no format is checked here.
   */
  @SerializedName("schedule") private Map<String, ServerDaySchedule> schedule;

  public ServerDayAvailability() {
  }

  public List<Integer> getGuests() {
    return guests;
  }

  public void setGuests(List<Integer> guests) {
    this.guests = guests;
  }

  public ServerReservationTimetable getTimetable() {
    return timetable;
  }

  public void setTimetable(ServerReservationTimetable timetable) {
    this.timetable = timetable;
  }

  public String getMaximumDateForReservation() {
    return maximumDateForReservation;
  }

  public void setMaximumDateForReservation(String maximumDateForReservation) {
    this.maximumDateForReservation = maximumDateForReservation;
  }

  public Map<String, ServerDaySchedule> getSchedule() {
    return schedule;
  }

  public void setSchedule(
      Map<String, ServerDaySchedule> schedule) {
    this.schedule = schedule;
  }
}
