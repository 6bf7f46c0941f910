package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Date object the server sends for campaigns and reservations, e.g.
 * {"date": "2017-05-01 00:00:00.000000", ...}.
 */
public class ServerDate {

  @SerializedName("date") private String date;

  public String getDate() {
    return date;
  }
}
