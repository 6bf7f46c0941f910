package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Same JSON shape as ServerLocalOrderOption, but a separate type for the "takeAway" entry of
 * ServerOrders.
 */
public class ServerLocalTakeAwayOption {

  @SerializedName("pickUpTime")
  private Boolean pickUpTime;
  @SerializedName("alreadyHere")
  private Boolean alreadyHere;

  /**
   * No args constructor for use in serialization
   * 
   */
  public ServerLocalTakeAwayOption() {
  }

  /**
   * 
   * @return
   *     The pickUpTime
   */
  public Boolean getPickUpTime() {
    // May be null when "pickUpTime" was not sent.
    return pickUpTime;
  }

  /**
   * 
   * @param pickUpTime
   *     The pickUpTime
   */
  public void setPickUpTime(Boolean pickUpTime) {
    this.pickUpTime = pickUpTime;
  }

  /**
   * 
   * @return
   *     The alreadyHere
   */
  public Boolean getAlreadyHere() {
    // May be null when "alreadyHere" was not sent.
    return alreadyHere;
  }

  /**
   * 
   * @param alreadyHere
   *     The alreadyHere
   */
  public void setAlreadyHere(Boolean alreadyHere) {
    this.alreadyHere = alreadyHere;
  }

}
