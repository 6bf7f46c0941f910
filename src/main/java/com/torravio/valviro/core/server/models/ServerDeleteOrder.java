/*
 * Wraps a server reply whose "data" key is a boolean, and exposes no getter for it.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerDeleteOrder {

  /**
   * Gson sets this field by reflection, and a missing key leaves it false.
   */
  @SerializedName("data") private boolean data;

  public ServerDeleteOrder() {
  }
}
