package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the unity models: the code of the brand the unity belongs to.
 */
public class BaseBrandedServerUnity {

  @SerializedName("brand") private String brand;

  public BaseBrandedServerUnity(String brand) {
    this.brand = brand;
  }

  public String getBrand() {
    return brand;
  }
}
