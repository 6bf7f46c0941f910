/*
 * Read-only Gson model of one opening-hours entry: a weekday with separate lunch and dinner
 * opening and closing times, all kept as the strings received, plus a flag for whether the entry
 * is today.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerSchedule {

  @SerializedName("weekDay") private String weekDay;
  @SerializedName("openLunchTime") private String openLunchTime;
  @SerializedName("closeLunchTime") private String closeLunchTime;
  @SerializedName("openDinnerTime") private String openDinnerTime;
  @SerializedName("closeDinnerTime") private String closeDinnerTime;
  /**
   * A primitive, so Gson leaves it false when the key is absent.
   */
  @SerializedName("today") private boolean today;

  public String getWeekDay() {
    return weekDay;
  }

  public String getOpenLunchTime() {
    return openLunchTime;
  }

  public String getCloseLunchTime() {
    return closeLunchTime;
  }

  public String getOpenDinnerTime() {
    return openDinnerTime;
  }

  public String getCloseDinnerTime() {
    return closeDinnerTime;
  }

  public boolean isToday() {
    return today;
  }
}
