package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body that stores a card as a top-up favourite under an alias.
 */
public class AddRechargeToFavoriteData {

  @SerializedName("alias") private String alias;
  @SerializedName("cardNumber") private String cardNumber;

  public AddRechargeToFavoriteData(String alias, String cardNumber) {
    this.alias = alias;
    this.cardNumber = cardNumber;
  }
}
