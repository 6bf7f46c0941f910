/*
 * Lists bill states, each paired with the integer status code that EuroVIPSData stores.
 */
package com.torravio.valviro.core.data;

public enum EuroVIPSBillType {
  DEFAULT(0),
  AVAILABLE(1),
  EXCHANGED(2),
  EXPIRED(3);

  private int statusCode;

  EuroVIPSBillType(int statusCode) {
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
