/*
 * Describes one card used to pay a returned order. Every field is a string, including flags and
 * amounts.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerGetOrdersCard {

  @SerializedName("cardNumber") private String cardNumber;

  /**
   * Unlike the Boolean flags in ServerConfirmOrderCardRequestData, these arrive as strings.
   * Turning them into booleans or numbers is left to callers.
   */
  @SerializedName("employeeCoupon") private String employeeCoupon;

  @SerializedName("employeeCardAmount") private String employeeCardAmount;

  @SerializedName("paymentOneClick") private String paymentOneClick;

  @SerializedName("externalPayment") private String externalPayment;

  /**
   * The amount is text exactly as the server sent it, with no parsing here.
   */
  @SerializedName("prepaidCardAmount") private String prepaidCardAmount;

  public String getCardNumber() {
    return cardNumber;
  }

  public String getEmployeeCoupon() {
    return employeeCoupon;
  }

  public String getEmployeeCardAmount() {
    return employeeCardAmount;
  }

  public String getPaymentOneClick() {
    return paymentOneClick;
  }

  public String getExternalPayment() {
    return externalPayment;
  }

  public String getPrepaidCardAmount() {
    return prepaidCardAmount;
  }
}
