/*
 * Describes one product line in a returned order. It holds the item code, quantity, price,
 * description and sort value as parsed by Gson.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.annotations.SerializedName;

public class ServerGetOrdersProduct {
  @SerializedName("itemCode") private String itemCode;

  /**
   * The quantity is kept as a string, so any numeric use needs parsing by the caller.
   */
  @SerializedName("quantity") private String quantity;

  /**
   * The price is a nested Amount object. The sort value is a string, so ordering by it is textual
   * unless the caller parses it.
   */
  @SerializedName("price") private Amount price;

  @SerializedName("description") private String description;

  @SerializedName("sort") private String sort;

  public String getItemCode() {
    return itemCode;
  }

  public String getQuantity() {
    return quantity;
  }

  public Amount getPrice() {
    return price;
  }

  public String getDescription() {
    return description;
  }

  public String getSort() {
    return sort;
  }
}
