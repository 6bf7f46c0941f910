/*
 * Wraps the list of CreditCardData found under the cards JSON key; the list is null until it is
 * set or deserialized.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCardListData {

  @SerializedName("cards") private List<CreditCardData> cards;

  public CreditCardListData() {
  }

  public List<CreditCardData> getCards() {
    return cards;
  }

  public void setCards(List<CreditCardData> cards) {
    this.cards = cards;
  }
}
