package com.torravio.valviro.core;

/**
 * Discount line of a ticket as the ticket screen shows it. The amount is cents as text.
 */
public class UITicketDetailDiscount {

  private String amount;
  private String description;
  private String lType;
  private String position;
  private String quantity;
  private String reference;

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setlType(String lType) {
    this.lType = lType;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  public void setQuantity(String quantity) {
    this.quantity = quantity;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }
}
