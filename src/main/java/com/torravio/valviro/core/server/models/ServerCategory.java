package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Member category with its benefits text.
 */
public class ServerCategory {

  @SerializedName("text") private String text;

  public String getText() {
    return text;
  }
}
