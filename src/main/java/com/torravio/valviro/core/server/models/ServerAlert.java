package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Alert sent by the server: its type code and text.
 */
public class ServerAlert {

  @SerializedName("code") private int code;
  @SerializedName("description") private String description;

  public int getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }
}
