package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.ConfirmOrderCardRequestData;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation request that adds a list of cards, a list of fiscal data and a pending amount
 * to the fields of BaseOrderRequestData. The fiscal list can be set whole or grown one entry at a
 * time, and the pending amount is a boxed Integer that stays null until it is set.
 */
public class ConfirmOrderRequestData extends BaseOrderRequestData {

  @SerializedName("cards") private List<ConfirmOrderCardRequestData> cards;
  /**
   * The field is named fiscalDatas but is written under the JSON key fiscalData.
   */
  @SerializedName("fiscalData") private List<FavouriteFiscalData> fiscalDatas;
  @SerializedName("pendingAmount") private Integer pendingAmount;

  public void setCardsData(List<ConfirmOrderCardRequestData> cards) {
    this.cards = cards;
  }

  public List<ConfirmOrderCardRequestData> getCardsData() {
    return cards;
  }

  public void setPendingAmount(Integer pendingAmount) {
    this.pendingAmount = pendingAmount;
  }

  public Integer getPendingAmount() {
    return pendingAmount;
  }

  public List<FavouriteFiscalData> getFiscalData() {
    return fiscalDatas;
  }

  public void setFiscalData(List<FavouriteFiscalData> fiscalDatas) {
    this.fiscalDatas = fiscalDatas;
  }

  /**
   * Creates the list on first use, so the field stays null until a set or add call.
   */
  public void addFiscalData(FavouriteFiscalData data){
    if (fiscalDatas == null){
      fiscalDatas = new ArrayList<>();
    }
    fiscalDatas.add(data);
  }
}
