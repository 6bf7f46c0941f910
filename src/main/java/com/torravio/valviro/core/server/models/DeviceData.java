/*
 * Write-only body: each of the six fields has a setter and no getter, so it is built field by
 * field and then serialized by Gson under the annotated names. A setter that is not called leaves
 * its field null.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Device registration body: push tokens and ids of this installation.
 */
public class DeviceData {

  @SerializedName("language") private String language;
  @SerializedName("type") private String type;
  @SerializedName("deviceId") private String deviceId;
  /**
   * Sent under this exact key; renaming the Java field is harmless, but changing the annotation
   * value changes the JSON.
   */
  @SerializedName("oblazoId") private String oblazoId;
  @SerializedName("notificationToken") private String notificationToken;
  @SerializedName("facebookId") private String facebookId;

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setOblazoId(String oblazoId) {
    this.oblazoId = oblazoId;
  }

  public void setNotificationToken(String notificationToken) {
    this.notificationToken = notificationToken;
  }

  public void setFacebookId(String facebookId) {
    this.facebookId = facebookId;
  }
}
