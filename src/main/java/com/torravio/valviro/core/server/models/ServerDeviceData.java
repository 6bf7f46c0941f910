/*
 * Device fields that callers fill through setters before Gson serializes them. A subclass such as
 * ServerLoginData adds its own fields, and Gson writes the inherited device fields into the same
 * JSON object. Only countryCode can be read back.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Device fields sent with login and register bodies.
 */
public class ServerDeviceData {

  @SerializedName("language") private String language;
  @SerializedName("type") private String type;
  @SerializedName("countryCode") private String countryCode;
  /**
   * A setter that is never called leaves its field null; with Gson's default settings a null field
   * is left out of the JSON entirely.
   */
  @SerializedName("notificationsToken") private String notificationsToken;
  @SerializedName("deviceId") private String deviceId;
  @SerializedName("indigitalId") private String indigitalId;

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setNotificationsToken(String notificationsToken) {
    this.notificationsToken = notificationsToken;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setIndigitalId(String indigitalId) {
    this.indigitalId = indigitalId;
  }
}
