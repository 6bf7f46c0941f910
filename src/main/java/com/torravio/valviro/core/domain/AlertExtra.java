/*
 * Carries one alert type string, which Gson reads and writes under the JSON key "type".
 */
package com.torravio.valviro.core.domain;

import com.google.gson.annotations.SerializedName;

public class AlertExtra {
  @SerializedName("type") private String type;

  public AlertExtra(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }
}
