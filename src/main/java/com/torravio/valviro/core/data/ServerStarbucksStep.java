/*
 * Gson-read step that narrows its component list to ServerStarbucksComponent and takes the name
 * and component limits from ServerStepBase. The list starts empty and can be replaced through the
 * setter.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerStarbucksStep extends ServerStepBase {
  @SerializedName("components") private List<ServerStarbucksComponent> components = new ArrayList<>();

  public List<ServerStarbucksComponent> getComponents() {
    return components;
  }

  public void setComponents(List<ServerStarbucksComponent> components) {
    this.components = components;
  }
}
