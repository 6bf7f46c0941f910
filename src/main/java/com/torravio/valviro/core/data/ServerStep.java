/*
 * Gson-read step of the standard menu that adds a free-component count, a per-component price
 * string and a list of ServerComponent to ServerStepBase.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerStep extends ServerStepBase {
  /**
   * Boxed, so it stays null when the JSON has no such key.
   */
  @SerializedName("freeComponents") private Integer freeComponents;
  @SerializedName("componentPrice") private String componentPrice;
  @SerializedName("components") private List<ServerComponent> components = new ArrayList<>();

  public List<ServerComponent> getComponents() {
    return components;
  }

  /**
   * Returns true at the first component whose own hasEntry matches, and false once all are
   * checked. An empty list gives false.
   */
  public boolean hasEntry(String entryId) {
    for (ServerComponent serverComponent : components) {
      if (serverComponent.hasEntry(entryId)) return true;
    }
    return false;
  }

  public Integer getFreeComponents() {
    return freeComponents;
  }

  public String getComponentPrice() {
    return componentPrice;
  }
}
