package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.ValidateOrderItemRequestData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body naming an order and its unity, with amount, pending amount, pickup and opening
 * times and the order's items, each under the JSON key of the same name. Every field has an object
 * type, so a value that is never set stays null. The no-argument constructor leaves all fields
 * that way, and callers fill them through the setters.
 */
public class DeleteOrderRequestData implements RequestData {

  @SerializedName("order") private String order;
  @SerializedName("unity") private String unity;
  /**
   * The amount and pendingAmount fields are boxed, so an unset value is null rather than zero.
   */
  @SerializedName("amount") private Integer amount;
  @SerializedName("pendingAmount") private Integer pendingAmount;
  @SerializedName("pickupTime") private String pickupTime;
  @SerializedName("openingTime") private String openingTime;
  @SerializedName("items") private List<ValidateOrderItemRequestData> items;

  public DeleteOrderRequestData() {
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

  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  public List<ValidateOrderItemRequestData> getItems() {
    return items;
  }

  public void setItems(List<ValidateOrderItemRequestData> items) {
    this.items = items;
  }
}
