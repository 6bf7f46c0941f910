package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Payment line of an open ticket. Amounts are cents as text.
 */
public class ServerTicketPayment {

  @SerializedName("amount") private String amount;
  @SerializedName("description") private String description;
  @SerializedName("lType") private String lType;
  @SerializedName("position") private String position;
  @SerializedName("quantity") private String quantity;
  @SerializedName("reference") private String reference;

  public String getAmount() {
    return amount;
  }

  public String getDescription() {
    return description;
  }

  public String getPosition() {
    return position;
  }

  public String getQuantity() {
    return quantity;
  }

  public String getReference() {
    return reference;
  }

  public String getlType() {
    return lType;
  }
}
