/*
 * Order line that callers fill through setters before Gson serializes it. Every value, price and
 * quantity included, is sent as text and is not checked here.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * One product of an order request. Price (cents) and quantity travel as text.
 */
public class ServerValidateOrderItemRequestData {

  @SerializedName("itemCode") private String itemCode;
  @SerializedName("description") private String description;
  /**
   * Price is cents as text; for example, a price of 1.50 is set as "150".
   */
  @SerializedName("price") private String price;
  /**
   * Quantity is text too; two units are set as "2".
   */
  @SerializedName("quantity") private String quantity;
  @SerializedName("sort") private String sort;

  public void setItemCode(String itemCode) {
    this.itemCode = itemCode;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setQuantity(String quantity) {
    this.quantity = quantity;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }
}
