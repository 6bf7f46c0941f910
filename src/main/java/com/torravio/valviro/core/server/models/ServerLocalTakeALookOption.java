package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * "Take a look" ordering option of a brand: the menu it shows.
 */
public class ServerLocalTakeALookOption {

  @SerializedName("menu") private String menu;

  public String getMenu() {
    return menu;
  }
}
