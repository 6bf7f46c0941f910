package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body that links a PayPal nonce to the client token it came from.
 */
public class AddNoncePaypalTokenData {

  @SerializedName("token") private String token;
  @SerializedName("nonce") private String nonce;

  public AddNoncePaypalTokenData(String token, String nonce) {
    this.token = token;
    this.nonce = nonce;
  }
}
