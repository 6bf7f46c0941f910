/*
 * Describes one card line inside an order confirmation request. It adds amount strings and payment
 * flags to the fields inherited from ServerBaseCardRequestData, for Gson to write as JSON.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerConfirmOrderCardRequestData extends ServerBaseCardRequestData {


  /**
   * Amounts are kept as strings, so any number formatting is decided by whoever calls the setter.
   */
  @SerializedName("prepaidCardAmount") private String prepaidCardAmount;

  /**
   * These flags use the Boolean wrapper rather than boolean, so a flag that is never set stays
   * null instead of false. With Gson's default settings a null field is left out of the JSON.
   */
  @SerializedName("paymentOneClick") private Boolean paymentOneClick;

  @SerializedName("externalPayment") private Boolean externalPayment;

  @SerializedName("employeeCoupon") private Boolean employeeCoupon;


  /**
   * This is a separate amount string, sent under "employeeCardAmount" beside the employeeCoupon
   * flag.
   */
  @SerializedName("employeeCardAmount") private String employeeCardAmount;

  public String getEmployeeCardAmount() {
    return employeeCardAmount;
  }

  public void setEmployeeCardAmount(String employeeCardAmount) {
    this.employeeCardAmount = employeeCardAmount;
  }

  public String getPrepaidCardAmount() {
    return prepaidCardAmount;
  }

  public void setPrepaidCardAmount(String prepaidCardAmount) {
    this.prepaidCardAmount = prepaidCardAmount;
  }

  public Boolean getPaymentOneClick() {
    return paymentOneClick;
  }

  public void setPaymentOneClick(Boolean paymentOneClick) {
    this.paymentOneClick = paymentOneClick;
  }

  public Boolean getExternalPayment() {
    return externalPayment;
  }

  public void setExternalPayment(Boolean externalPayment) {
    this.externalPayment = externalPayment;
  }

  public Boolean getEmployeeCoupon() {
    return employeeCoupon;
  }

  public void setEmployeeCoupon(Boolean employeeCoupon) {
    this.employeeCoupon = employeeCoupon;
  }
}
