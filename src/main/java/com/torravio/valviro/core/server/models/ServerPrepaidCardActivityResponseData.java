/*
 * Wraps the "activity" JSON array; the getter returns the stored array itself, which is null when
 * the key is absent.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerPrepaidCardActivityResponseData {

  @SerializedName("activity")
  private ServerPrepaidCardActivityData[] activity;

  public ServerPrepaidCardActivityData[] getActivity() {
    return activity;
  }

  public void setActivity(ServerPrepaidCardActivityData[] activity) {
    this.activity = activity;
  }
}
