/*
 * Builds the request body sent to delete an order. It echoes the order's unit, amounts, times and
 * item lines along with the order string. Callers fill it through the setters, and it is marked as
 * a RequestData.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerDeleteOrderRequestData implements RequestData {

  /**
   * The unit is a string identifier sent under "unity".
   */
  @SerializedName("unity") private String unity;
  /**
   * This and pendingAmount are Integer wrappers, so unset values stay null rather than 0.
   */
  @SerializedName("amount") private Integer amount;
  @SerializedName("pendingAmount") private Integer pendingAmount;
  /**
   * Both times are plain strings, and no format is checked here.
   */
  @SerializedName("pickupTime") private String pickupTime;
  @SerializedName("openingTime") private String openingTime;
  /**
   * The item lines reuse ServerValidateOrderItemRequestData, the same type used for order
   * validation items.
   */
  @SerializedName("items") private List<ServerValidateOrderItemRequestData> items;
  /**
   * This is the order identifier string sent under "order".
   */
  @SerializedName("order") private String order;

  public ServerDeleteOrderRequestData() {
  }

  public String getUnity() {
    return unity;
  }

  public void setUnity(String unity) {
    this.unity = unity;
  }

  public Integer getAmount() {
    return amount;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public Integer getPendingAmount() {
    return pendingAmount;
  }

  public void setPendingAmount(Integer pendingAmount) {
    this.pendingAmount = pendingAmount;
  }

  public String getPickupTime() {
    return pickupTime;
  }

  public void setPickupTime(String pickupTime) {
    this.pickupTime = pickupTime;
  }

  public String getOpeningTime() {
    return openingTime;
  }

  public void setOpeningTime(String openingTime) {
    this.openingTime = openingTime;
  }

  public List<ServerValidateOrderItemRequestData> getItems() {
    return items;
  }

  public void setItems(List<ServerValidateOrderItemRequestData> items) {
    this.items = items;
  }

  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }
}
