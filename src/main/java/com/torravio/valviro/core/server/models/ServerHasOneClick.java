package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Boxed Boolean, so a missing "oneClick" stays null instead of false.
 */
public class ServerHasOneClick {
  @SerializedName("oneClick")
  private Boolean oneClick;

  /**
   * No args constructor for use in serialization
   * 
   */
  public ServerHasOneClick() {
  }

  /**
   * 
   * @return
   *     The oneClick
   */
  public Boolean getOneClick() {
    // Unboxing a null result into a boolean throws NullPointerException.
    return oneClick;
  }

  /**
   * 
   * @param oneClick
   *     The oneClick
   */
  public void setOneClick(Boolean oneClick) {
    this.oneClick = oneClick;
  }

}
