/*
 * Two lists of hour strings filled by Gson; either list is null when its key is absent.
 */
package com.torravio.valviro.core.server.models;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Reservation hours ("HH:mm") for lunch and dinner.
 */
public class ServerReservationTimetable {

  @SerializedName("lunch") private List<String> lunch;
  @SerializedName("dinner") private List<String> dinner;

  public List<String> getLunch() {
    return lunch;
  }

  public List<String> getDinner() {
    return dinner;
  }
}
