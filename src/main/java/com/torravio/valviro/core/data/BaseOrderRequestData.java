package com.torravio.valviro.core.data;

import com.torravio.valviro.core.server.models.RequestData;

import java.util.Date;
import java.util.List;

/**
 * Request fields are kept as plain values with no validation. Every field may be null, and reset()
 * nulls them all.
 */
public class BaseOrderRequestData implements RequestData {

    //Generado en local. Es el código de pedido que se presentará al usuario y se mostrará en pantalla.
    private String unity;

    //Coste del pedido en Céntimos
    private Integer amount;

    //Hora estimada para que esté listo el pedido en formato yyyy-MM-DDTHH:mm:ss.zzzzZ
    private Date pickUpTime;
    private List<ValidateOrderItemRequestData> items;
    private List<ValidateOrderTicketRequestData> tickets;

    /**
     * Order identifier, set separately from unity.
     */
    private String order;

    //(yyyy-MM-DDTHH:mm:ss.zzzzZ) – Cuándo abre el restaurante o comienza la horquilla de recogida
    private Date openingTime;

    //(mm:ss) – Cuánto tiempo permititimos para que se efectúe el pago después de haberse invocado a validateOrder
    private String timeOut;

    //Si es 1 el cliente ha finalizado el pago. Si es 0 el pago no ha ido a bien
    private Integer paymentFinish;

    /**
     * Null after reset() until the next order sets it.
     */
    private OrderTypeEnum orderType;

    public void setUnity(String unity) {
        this.unity = unity;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setPickUpTime(Date pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public void setItems(List<ValidateOrderItemRequestData> items) {
        this.items = items;
    }

    public void setTickets(List<ValidateOrderTicketRequestData> tickets) {
        this.tickets = tickets;
    }

    public String getUnity() {
        return unity;
    }

    public Integer getAmount() {
        return amount;
    }

    public Date getPickUpTime() {
        return pickUpTime;
    }

    public List<ValidateOrderItemRequestData> getItems() {
        return items;
    }

    public List<ValidateOrderTicketRequestData> getTickets() {
        return tickets;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Date getOpeningTime() {
        return openingTime;
    }

    public void setOpeningTime(Date openingTime) {
        this.openingTime = openingTime;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public Integer getPaymentFinish() {
        return paymentFinish;
    }

    public void setPaymentFinish(Integer paymentFinish) {
        this.paymentFinish = paymentFinish;
    }

    public OrderTypeEnum getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderTypeEnum orderType) {
        this.orderType = orderType;
    }

    /**
     * Clears every field so the same instance can carry a new order. A field added to this class
     * must also be nulled here, or it leaks into the next order.
     */
    public void reset() {
        setOrder(null);
        setItems(null);
        setOpeningTime(null);
        setPickUpTime(null);
        setAmount(null);
        setOrderType(null);
        setPaymentFinish(null);
        setTickets(null);
        setTimeOut(null);
        setUnity(null);
    }
}
