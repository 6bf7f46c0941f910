/*
 * Mutable holder for one order record: unit id, brand, opening and pick-up times, type, payment,
 * total, and lists of items, tickets and cards. Every field is set and read through plain
 * accessors with no checks. The lists are stored and returned as the same references that were
 * passed in, so every holder of the object shares them.
 */
package com.torravio.valviro.core.data;

import java.util.List;

public class GetOrders {

    private String unityId;

    private String brand;

    private String openingTime;

    private String orderId;

    private String pickUpTime;

    /**
     * Boxed Boolean, like canceled, so it is null until a value is set, and callers that unbox it
     * must handle that.
     */
    private Boolean picked;

    /**
     * Primitive flag, unlike picked and canceled, so it is never null. The constructor starts it
     * at false.
     */
    private boolean isNew;

    private Boolean canceled;

    private OrderTypeEnum orderType;

    /**
     * Stored as given with no copy and may be null.
     */
    private List<GetOrdersProduct> items;

    private PaymentType paymentType;

    private Amount totalAmount;

    private List<GetOrdersTicket> tickets;

    private List<GetOrdersCard> cards;

    public GetOrders() {
        this.isNew = false;
    }

    public String getPickUpTime() {
        return pickUpTime;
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

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getCanceled() {
        return canceled;
    }

    public void setCanceled(Boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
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

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public List<GetOrdersProduct> getItems() {
        return items;
    }

    public void setItems(List<GetOrdersProduct> items) {
        this.items = items;
    }

    public Amount getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Amount totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<GetOrdersTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<GetOrdersTicket> tickets) {
        this.tickets = tickets;
    }

    public List<GetOrdersCard> getCards() {
        return cards;
    }

    public void setCards(List<GetOrdersCard> cards) {
        this.cards = cards;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public void setPicked(Boolean picked) {
        this.picked = picked;
    }

    public Boolean getPicked() {
        return picked;
    }
}
