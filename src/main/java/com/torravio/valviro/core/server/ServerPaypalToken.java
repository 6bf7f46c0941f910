package com.torravio.valviro.core.server;

import com.google.gson.annotations.SerializedName;

/**
 * Braintree client token used to add a PayPal account.
 */
public class ServerPaypalToken {

  @SerializedName("token") private String token;

  public String getToken() {
    return token;
  }
}
