/*
 * Wraps one Boolean flag; being boxed, it can be null as well as true or false.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a QR submission.
 */
public class ServerSendQr {

  @SerializedName("data") private Boolean data;

  public Boolean getData() {
    return data;
  }

  public void setData(Boolean data) {
    this.data = data;
  }
}
