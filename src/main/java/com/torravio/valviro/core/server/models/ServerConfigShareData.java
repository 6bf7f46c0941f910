/*
 * Holds the two strings under the config's "share" key, parsed by Gson from "facebook" and
 * "twitter".
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerConfigShareData {

  @SerializedName("facebook") private String facebook;
  @SerializedName("twitter") private String twitter;

  public ServerConfigShareData() {
  }

  /**
   * The getter names add "Image", but each getter returns the raw string from its JSON key
   * unchanged.
   */
  public String getFacebookImage() {
    return facebook;
  }

  public void setFacebook(String facebook) {
    this.facebook = facebook;
  }

  public String getTwitterImage() {
    return twitter;
  }

  public void setTwitter(String twitter) {
    this.twitter = twitter;
  }
}
