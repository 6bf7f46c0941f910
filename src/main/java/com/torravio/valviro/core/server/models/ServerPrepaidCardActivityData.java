/*
 * Describes one entry of the array held by ServerPrepaidCardActivityResponseData, mapping JSON
 * keys to fields with plain accessors and no logic.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.annotations.SerializedName;

public class ServerPrepaidCardActivityData {

  @SerializedName("date")
  private String date;
  @SerializedName("unityDescription")
  private String unityDescription;
  /**
   * The JSON key and accessors keep the spelling "ammount"; changing the annotation string would
   * stop Gson from filling this Amount.
   */
  @SerializedName("ammount")
  private Amount ammount;
  @SerializedName("brand")
  private String brand;
  /**
   * type is an int with a getter only, so Gson is its only writer and an absent key reads as 0.
   */
  @SerializedName("type")
  private int type;
  /**
   * Gson fills this as the declared BaseServerUnity type.
   */
  @SerializedName("unity")
  private BaseServerUnity unity;

  public BaseServerUnity getUnity() {
    return unity;
  }

  public void setUnity(BaseServerUnity serverUnity) {
    this.unity = serverUnity;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getUnityDescription() {
    return unityDescription;
  }

  public void setUnityDescription(String unityDescription) {
    this.unityDescription = unityDescription;
  }

  public Amount getAmmount() {
    return ammount;
  }

  public void setAmmount(Amount ammount) {
    this.ammount = ammount;
  }

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public int getType() {
    return type;
  }
}
