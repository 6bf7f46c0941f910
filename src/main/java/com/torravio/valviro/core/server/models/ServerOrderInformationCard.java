/*
 * Read-only holder for an errorCode string and a description string, written only by Gson since
 * there are no setters; each is null when its key is absent.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerOrderInformationCard {

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("description")
  private String description;

  public String getErrorCode() {
    return errorCode;
  }

  public String getDescription() {
    return description;
  }
}
