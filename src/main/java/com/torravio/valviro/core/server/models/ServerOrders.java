package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Each delivery option is null when its key is missing from the response.
 */
public class ServerOrders {

  @SerializedName("local")
  private ServerLocalOrderOption local;
  @SerializedName("takeAway")
  private ServerLocalTakeAwayOption takeAway;
  /**
   * The takeALook option uses its own type.
   */
  @SerializedName("takeALook")
  private ServerLocalTakeALookOption takeALook;

  /**
   * No args constructor for use in serialization
   * 
   */
  public ServerOrders() {
  }

  /**
   * 
   * @return
   *     The local
   */
  public ServerLocalOrderOption getLocal() {
    // Callers must null-check each option before reading its flags.
    return local;
  }

  /**
   * 
   * @return
   *     The takeAway
   */
  public ServerLocalTakeAwayOption getTakeAway() {
    return takeAway;
  }

  /**
   * 
   * @return
   *     The takeALook
   */
  public ServerLocalTakeALookOption getTakeALook() {
    return takeALook;
  }

}
