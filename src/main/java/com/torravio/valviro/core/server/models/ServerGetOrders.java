/*
 * Describes one order returned by the server, including its times, brand, ids, type codes, product
 * lines, total, tickets and payment cards. The class has only getters, so its fields are filled by
 * Gson from the JSON keys.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerGetOrders {

  @SerializedName("pickupTime") private String pickupTime;

  @SerializedName("brand") private String brand;

  @SerializedName("openingTime") private String openingTime;

  /**
   * The JSON key "order" fills orderId, and "unityHashId" fills unityId.
   */
  @SerializedName("order") private String orderId;

  /**
   * canceled and picked are Boolean wrappers, so an absent key gives null rather than false.
   */
  @SerializedName("canceled") private Boolean canceled;

  @SerializedName("unityHashId") private String unityId;

  /**
   * orderType and paymentType are raw Integer codes passed through without conversion.
   */
  @SerializedName("orderType") private Integer orderType;

  @SerializedName("paymentType") private Integer paymentType;

  @SerializedName("items") private List<ServerGetOrdersProduct> items;

  @SerializedName("totalAmount") private Amount totalAmount;

  /**
   * tickets and cards are nested lists. A key missing from the JSON leaves them null rather than
   * empty.
   */
  @SerializedName("tickets") private List<ServerGetOrdersTicket> tickets;

  @SerializedName("cards") private List<ServerGetOrdersCard> cards;

  @SerializedName("picked") private Boolean picked;

  public String getPickupTime() {
    return pickupTime;
  }

  public String getBrand() {
    return brand;
  }

  public String getOpeningTime() {
    return openingTime;
  }

  public String getOrderId() {
    return orderId;
  }

  public Boolean getCanceled() {
    return canceled;
  }

  public String getUnityId() {
    return unityId;
  }

  public Integer getOrderType() {
    return orderType;
  }

  public Integer getPaymentType() {
    return paymentType;
  }

  public List<ServerGetOrdersProduct> getItems() {
    return items;
  }

  public Amount getTotalAmount() {
    return totalAmount;
  }

  public List<ServerGetOrdersTicket> getTickets() {
    return tickets;
  }

  public List<ServerGetOrdersCard> getCards() {
    return cards;
  }

  public Boolean getPicked() {
    return picked;
  }
}
