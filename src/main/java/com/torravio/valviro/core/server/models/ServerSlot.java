/*
 * Read-only Gson model of a time slot and its count; count is a boxed Integer, so it is null when
 * the JSON omits it.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerSlot {

  @SerializedName("time") private String time;
  @SerializedName("count") private Integer count;

  public Integer getCount() {
    return count;
  }

  public java.lang.String getTime() {
    return time;
  }
}
