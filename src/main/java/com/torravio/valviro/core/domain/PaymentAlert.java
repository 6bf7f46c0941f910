package com.torravio.valviro.core.domain;

/**
 * Alert about a payment (prepaid card). Unlike other alerts it is marked read or unread.
 */
public class PaymentAlert extends Alert {

  private boolean read;

  public boolean isRead() {
    return read;
  }

  public void setRead(boolean read) {
    this.read = read;
  }
}
