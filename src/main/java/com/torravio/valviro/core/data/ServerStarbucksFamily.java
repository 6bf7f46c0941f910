/*
 * Gson-read family that adds its plates under the JSON key "plates". The list starts empty, so a
 * missing key gives no plates rather than null.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerStarbucksFamily extends ServerFamilyBase {
  @SerializedName("plates") private List<ServerStarbucksPlate> plates = new ArrayList<>();

  public List<ServerStarbucksPlate> getPlates() {
    return plates;
  }

  public void setPlates(List<ServerStarbucksPlate> plates) {
    this.plates = plates;
  }
}
