/*
 * Gson-read menu whose top level is a list of ServerStarbucksFamily under "families". The list
 * starts empty, so a missing key yields no families.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerStarbucksUnityOrderDishMenu extends ServerUnityOrderDishMenuBase {
  @SerializedName("families")
  private List<ServerStarbucksFamily> families = new ArrayList<>();

  public List<ServerStarbucksFamily> getFamilies() {
    return families;
  }

  public void setFamilies(List<ServerStarbucksFamily> families) {
    this.families = families;
  }
}
