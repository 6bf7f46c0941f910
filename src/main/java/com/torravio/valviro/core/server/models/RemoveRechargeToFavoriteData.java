package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body that removes a card from the top-up favourites.
 */
public class RemoveRechargeToFavoriteData {

  @SerializedName("cardNumber") private String cardNumber;

  public RemoveRechargeToFavoriteData(String cardNumber) {
    this.cardNumber = cardNumber;
  }
}
