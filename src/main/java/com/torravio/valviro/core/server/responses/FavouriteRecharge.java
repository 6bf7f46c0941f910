/*
 * Favouritable card entry. The constructor sets the full name, alias and card number, and the
 * favourite flag starts false until setFavourite changes it.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.data.Favouritable;
import com.google.gson.annotations.SerializedName;

/**
 * A card saved as top-up favourite. Whether it is marked is kept only on the client.
 */
public class FavouriteRecharge implements Favouritable {

  /**
   * The three annotated fields map to the JSON keys shown; the constructor takes them in the same
   * order, full name first.
   */
  @SerializedName("fullName") private String fullName;
  @SerializedName("alias") private String alias;
  @SerializedName("cardNumber") private String cardNumber;
  /**
   * Has no SerializedName and is not set by the constructor, so it starts false.
   */
  private boolean favourite;

  public FavouriteRecharge(String fullName, String alias, String cardNumber) {
    this.fullName = fullName;
    this.alias = alias;
    this.cardNumber = cardNumber;
  }

  public String getAlias() {
    return alias;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  @Override public boolean isFavourite() {
    return favourite;
  }

  @Override public void setFavourite(boolean favourite) {
    this.favourite = favourite;
  }
}
