/*
 * Holds the card and payment strings attached to an order: a card number, an employee coupon and
 * four amount or payment values, each kept as raw text with a plain getter and setter. It is
 * Serializable, so it can be written out inside UIGetOrders' card list. No field is parsed or
 * checked, so an unset value reads null.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class UIGetOrdersCard implements Serializable {

  private String cardNumber;
  private String employeeCoupon;
  /**
   * These amounts are Strings, unlike the int amounts in TicketDetailCard, so callers must parse
   * them.
   */
  private String prepaidCardAmount;
  private String employeeCardAmount;
  private String paymentOneClick;
  private String externalPayment;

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

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setEmployeeCoupon(String employeeCoupon) {
    this.employeeCoupon = employeeCoupon;
  }

  public void setEmployeeCardAmount(String employeeCardAmount) {
    this.employeeCardAmount = employeeCardAmount;
  }

  public void setPaymentOneClick(String paymentOneClick) {
    this.paymentOneClick = paymentOneClick;
  }

  public void setExternalPayment(String externalPayment) {
    this.externalPayment = externalPayment;
  }

  public String getPrepaidCardAmount() {
    return prepaidCardAmount;
  }

  public void setPrepaidCardAmount(String prepaidCardAmount) {
    this.prepaidCardAmount = prepaidCardAmount;
  }
}
