package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an order confirmation: the validation fields plus the payment to open when the
 * order is paid by card through the gateway.
 */
public class ServerConfirmOrder extends ServerValidateOrder {

  @SerializedName("paymentId") private String paymentId;

  public String getPaymentId() {
    return paymentId;
  }
}
