package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Both flags are boxed. Each is null when its key is absent, which is distinct from false.
 */
public class ServerLocalOrderOption {

  @SerializedName("pickUpTime")
  private Boolean pickUpTime;
  @SerializedName("alreadyHere")
  private Boolean alreadyHere;

  /**
   * No args constructor for use in serialization
   * 
   */
  public ServerLocalOrderOption() {
  }

  /**
   * 
   * @return
   *     The pickUpTime
   */
  public Boolean getPickUpTime() {
    // May be null. Unboxing it directly throws.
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
    // May be null, like pickUpTime.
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
