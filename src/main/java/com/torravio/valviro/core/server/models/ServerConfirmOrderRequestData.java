/*
 * Builds the body of an order confirmation request. It adds a pending amount, per-card payment
 * lines and fiscal data to the base order request fields. Callers fill it through the setters
 * before Gson serialises it.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.server.responses.FavouriteFiscalData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerConfirmOrderRequestData extends ServerBaseOrderRequestData {

  /**
   * This is an Integer wrapper, so an unset amount stays null rather than 0.
   */
  @SerializedName("pendingAmount")
    private Integer pendingAmount;

  /**
   * Each element describes one card's share of the payment, with its own amounts and flags.
   */
  @SerializedName("cards")
    private List<ServerConfirmOrderCardRequestData> cards;

  /**
   * This list of FavouriteFiscalData is sent under "fiscalData". It stays null until setFiscalData
   * is called.
   */
  @SerializedName("fiscalData")
  private List<FavouriteFiscalData> fiscalData;

  public List<ServerConfirmOrderCardRequestData> getCards() {
        return cards;
    }

    public void setCards(List<ServerConfirmOrderCardRequestData> cards) {
        this.cards = cards;
    }

    public Integer getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Integer pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

  public List<FavouriteFiscalData> getFiscalData() {
    return fiscalData;
  }

  public void setFiscalData(
      List<FavouriteFiscalData> fiscalData) {
    this.fiscalData = fiscalData;
  }
}
