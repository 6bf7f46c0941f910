package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body listing notification codes, sent under the notificationCodes key.
 */
public class DeleteNotificationData {
  /**
   * Starts as an empty list, so codes can be added at once; the setter can still replace it with
   * null.
   */
  @SerializedName("notificationCodes")
  private List<String> notificationCodes = new ArrayList<>();

  public List<String> getNotificationCodes() {
    return notificationCodes;
  }

  public void setNotificationCodes(List<String> notificationCodes) {
    this.notificationCodes = notificationCodes;
  }
}
