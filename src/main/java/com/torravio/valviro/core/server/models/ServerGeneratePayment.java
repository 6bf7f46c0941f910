package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * A generated payment, paid later through the gateway form.
 */
public class ServerGeneratePayment {

  @SerializedName("paymentId") private String paymentId;

  public String getPaymentId() {
    return paymentId;
  }
}
