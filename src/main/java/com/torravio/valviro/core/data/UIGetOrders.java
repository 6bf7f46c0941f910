/*
 * Holds one order as the UI reads it: identity, brand and venue id, order type, items, total
 * amount, attached tickets and cards, and pick-up and opening times, all set through setters. The
 * only behaviour is in getCanceled, which turns a missing cancel flag into false and stores that
 * value. The picked flag gets no such default.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.List;

public class UIGetOrders implements Serializable {

  private String orderId;
  private String brand;
  /**
   * canceled and picked are boxed Booleans and can be null, while isNew is a primitive that
   * defaults to false.
   */
  private Boolean canceled;
  private boolean isNew;
  private String unityId;
  private OrderTypeEnum orderType;
  private List<UIGetOrdersProduct> items;
  private Amount totalAmount;
  private List<UIGetOrdersTicket> tickets;
  private List<UIGetOrdersCard> cards;
  private String pickUpTime;
  private Boolean picked;
  private String openingTime;

  public String getBrand() {
    return brand;
  }

  public String getOpeningTime() {
    return openingTime;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setOpeningTime(String openingTime) {
    this.openingTime = openingTime;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * A null flag is replaced by false in the field itself before it is returned. The getter
   * therefore never returns null, and an unset order reads false from the first call on;
   * setCanceled(null) clears it again.
   */
  public Boolean getCanceled() {
    if (canceled == null) {
      canceled = false;
    }
    return canceled;
  }

  public void setCanceled(Boolean canceled) {
    this.canceled = canceled;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public boolean isNew() {
    return isNew;
  }

  public String getUnityId() {
    return unityId;
  }

  public void setUnityId(String unityId) {
    this.unityId = unityId;
  }

  public OrderTypeEnum getOrderType() {
    return orderType;
  }

  public void setOrderType(OrderTypeEnum orderType) {
    this.orderType = orderType;
  }

  public List<UIGetOrdersProduct> getItems() {
    return items;
  }

  public void setItems(List<UIGetOrdersProduct> items) {
    this.items = items;
  }

  public Amount getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(Amount totalAmount) {
    this.totalAmount = totalAmount;
  }

  public List<UIGetOrdersTicket> getTickets() {
    return tickets;
  }

  public void setTickets(List<UIGetOrdersTicket> tickets) {
    this.tickets = tickets;
  }

  public List<UIGetOrdersCard> getCards() {
    return cards;
  }

  public void setCards(List<UIGetOrdersCard> cards) {
    this.cards = cards;
  }

  public void setPickUpTime(String pickUpTime) {
    this.pickUpTime = pickUpTime;
  }

  public String getPickUpTime() {
    return pickUpTime;
  }

  public void setPicked(Boolean picked) {
    this.picked = picked;
  }

  /**
   * Returns the stored Boolean as is, so it may be null. Unboxing it straight into a boolean
   * throws NullPointerException when it was never set.
   */
  public Boolean getPicked() {
    return picked;
  }
}
