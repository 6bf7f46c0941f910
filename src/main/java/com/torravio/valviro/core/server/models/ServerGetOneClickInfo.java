/*
 * Read-only stored-card record filled by Gson; the three String getters return the JSON values
 * unchanged, or null when a key is absent.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Stored one-click card: PAN, expiration and gateway token.
 */
public class ServerGetOneClickInfo {

  @SerializedName("pan") private String pan;
  @SerializedName("expiration") private String expiration;
  @SerializedName("token") private String token;

  public String getPan() {
    return pan;
  }

  public String getExpiration() {
    return expiration;
  }

  public String getToken() {
    return token;
  }
}
