/*
 * Holds one schedule entry's lunch and dinner slots, each as a map from string keys to integer
 * lists exactly as parsed by Gson.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ServerDaySchedule {

  /**
   * Both maps keep the server's string keys and integer lists without validation. An absent meal
   * key leaves its map null.
   */
  @SerializedName("lunch") private Map<String, List<Integer>> lunch;
  @SerializedName("dinner") private Map<String, List<Integer>> dinner;

  public ServerDaySchedule() {
  }

  public Map<String, List<Integer>> getLunch() {
    return lunch;
  }

  public void setLunch(Map<String, List<Integer>> lunch) {
    this.lunch = lunch;
  }

  public Map<String, List<Integer>> getDinner() {
    return dinner;
  }

  public void setDinner(Map<String, List<Integer>> dinner) {
    this.dinner = dinner;
  }
}
