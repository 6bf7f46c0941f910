/*
 * Gson model with two read-only values: an array of activity entries and the balance as an Amount.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.annotations.SerializedName;

/**
 * VIPS activity of a user and the balance.
 */
public class ServerActivityResponseData {

  /**
   * Stays null, not empty, when the key is absent, so check before iterating.
   */
  @SerializedName("activity") private ServerVIPSActivityData[] activity;
  @SerializedName("balance") private Amount balance;

  public ServerVIPSActivityData[] getActivity() {
    return activity;
  }

  public Amount getBalance() {
    return balance;
  }
}
