/*
 * Gson-read standard menu whose top level is the list of ServerFamily under "families". The list
 * starts empty, so a missing key yields no families.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerUnityOrderDishMenu extends ServerUnityOrderDishMenuBase {
  @SerializedName("families") private List<ServerFamily> families = new ArrayList<>();

  public List<ServerFamily> getFamilies() {
    return families;
  }

  public void setFamilies(List<ServerFamily> families) {
    this.families = families;
  }
}
