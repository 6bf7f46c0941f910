/*
 * Read-only Gson model of one stored payment method; fields have getters only and are filled by
 * deserialization, with the int fields left at 0 when their key is absent.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * One stored one-click card. type "1" is a card and "2" a PayPal account; isExpired and
 * favorite are 0 or 1.
 */
public class CreditCardData {

  @SerializedName("id") private int id;
  @SerializedName("alias") private String alias;
  /**
   * Kept as text, so compare against the strings "1" and "2", not numbers.
   */
  @SerializedName("type") private String type;
  @SerializedName("pan") private String pan;
  @SerializedName("expiration") private String expiration;
  /**
   * Both flags are ints, so test them against 1 rather than treating them as booleans.
   */
  @SerializedName("isExpired") private int isExpired;
  @SerializedName("favorite") private int favorite;

  public int getId() {
    return id;
  }

  public String getAlias() {
    return alias;
  }

  public String getType() {
    return type;
  }

  public String getPan() {
    return pan;
  }

  public String getExpiration() {
    return expiration;
  }

  public int getFavorite() {
    return favorite;
  }

  public int getIsExpired() {
    return isExpired;
  }
}
