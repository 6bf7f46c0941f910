package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Order request sent as JSON. It carries the unity, amount, pickup and opening times, order,
 * time-out, item and ticket lists, a payment-finish value and an order type. Most fields have a
 * setter but no getter, so the object is built and then handed to Gson to write.
 */
public class ServerBaseOrderRequestData implements RequestData{

  /**
   * Boxed fields that are never set stay null.
   */
  @SerializedName("unity") private String unity;
  @SerializedName("amount") private Integer amount;
  @SerializedName("pickupTime") private String pickupTime;
  @SerializedName("openingTime") private String openingTime;
  @SerializedName("order") private String order;
  @SerializedName("timeOut") private Integer timeOut;
  @SerializedName("items") private List<ServerValidateOrderItemRequestData> items;
  @SerializedName("tickets") private List<ServerValidateOrderTicketRequestData> tickets;
  @SerializedName("paymentFinish") private Integer paymentFinish;
  /**
   * The order type is a primitive int, so Gson always writes it, and it is 0 when never set,
   * unlike the Integer fields beside it.
   */
  @SerializedName("orderType") private int orderType;

  public void setUnity(String unity) {
    this.unity = unity;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public void setPickupTime(String pickupTime) {
    this.pickupTime = pickupTime;
  }

  public void setItems(List<ServerValidateOrderItemRequestData> items) {
    this.items = items;
  }

  public void setTickets(List<ServerValidateOrderTicketRequestData> tickets) {
    this.tickets = tickets;
  }

  public void setOpeningTime(String openingTime) {
    this.openingTime = openingTime;
  }

  public Integer getTimeOut() {
    return timeOut;
  }

  public void setTimeOut(Integer timeOut) {
    this.timeOut = timeOut;
  }

  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  public Integer getPaymentFinish() {
    return paymentFinish;
  }

  public void setPaymentFinish(Integer paymentFinish) {
    this.paymentFinish = paymentFinish;
  }

  public int getOrderType() {
    return orderType;
  }

  public void setOrderType(int orderType) {
    this.orderType = orderType;
  }
}
