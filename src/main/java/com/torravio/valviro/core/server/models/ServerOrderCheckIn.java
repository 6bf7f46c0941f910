/*
 * Wraps one read-only Boolean bound to the JSON key "checkin", null when absent.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerOrderCheckIn {

  @SerializedName("checkin")
  private Boolean checkIn;

  public Boolean getCheckIn() {
    return checkIn;
  }
}
