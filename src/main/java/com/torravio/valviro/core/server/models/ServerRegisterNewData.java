package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Register body for a new member without a card: ServerRegisterData plus birth, card number,
 * country and document id.
 */
public class ServerRegisterNewData extends ServerRegisterData {

  @SerializedName("birth") private String birth;
  @SerializedName("cardNumber") private String cardNumber;
  @SerializedName("country") private String country;
  @SerializedName("documentId") private String documentId;

  public void setBirth(String birth) {
    this.birth = birth;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }
}
