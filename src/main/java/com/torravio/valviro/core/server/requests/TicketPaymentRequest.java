/*
 * Builds the payload for a ticket payment and sends it for a user with ApiClient.ticketPayment.
 * Callers fill the request through setters and then call execute. performRequest copies options
 * into a new TicketPaymentData only when they are set, so an id list left null or empty, a null
 * promo, a zero amount or a zero event is left out. currentPending is the exception and is always
 * copied.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.TicketPaymentData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.List;

public class TicketPaymentRequest extends ServerRequest {
    private ApiClient apiClient;
    private String guid;
    private String userId;
    private List<String> eurovipsIds;
    private String promoId;
    private int oneClickAmount;
    private int employeeFoodAmount;
    private int prepaidPaymentAmount;
    private int TGVAmount;
    private String currentPending;

    /**
     * Zero means no event. Any nonzero value, negative values included, is sent.
     */
    private int event;

    public TicketPaymentRequest(Bus bus, ApiClient apiClient) {

        super(bus);
        this.apiClient = apiClient;
    }

    @Override
    protected ServerResponse performRequest() {

        // guid is passed even when it is null; no check is made here.
        TicketPaymentData ticketPaymentData = new TicketPaymentData(guid);

        // An empty list is treated like null, so no id array is set. For a list ["a","b"], an
        // array of two strings is set.
        if (eurovipsIds != null && eurovipsIds.size() > 0) {
            ticketPaymentData.setEuroVipsId(eurovipsIds.toArray(new String[0]));
        }

        if (promoId != null) {
            ticketPaymentData.setPromoId(promoId);
        }

        // Amounts are whole ints sent as decimal strings, so 250 becomes "250". Zero and negative
        // values are both skipped, so a negative amount never reaches the payload.
        if (oneClickAmount > 0) {
            ticketPaymentData.setAmountOneClick(String.valueOf(oneClickAmount));
        }

        if (employeeFoodAmount > 0) {
            ticketPaymentData.setAmountEmployed(String.valueOf(employeeFoodAmount));
        }

        if (TGVAmount > 0) {
            ticketPaymentData.setAmountTGV(String.valueOf(TGVAmount));
        }

        // prepaidPaymentAmount is sent in the MCV amount field.
        if (prepaidPaymentAmount > 0) {
            ticketPaymentData.setAmountMCV(String.valueOf(prepaidPaymentAmount));
        }

        if (event != 0) {
            ticketPaymentData.setEvent(event);
        }

        // Unlike the other options, currentPending is set even when it is null.
        ticketPaymentData.setCurrentPending(currentPending);

        return apiClient.ticketPayment(userId, ticketPaymentData);
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEurovipsIds(List<String> eurovipsIds) {
        this.eurovipsIds = eurovipsIds;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setOneClickAmount(int oneClickAmount) {
        this.oneClickAmount = oneClickAmount;
    }

    public int getOneClickAmount() {
        return oneClickAmount;
    }

    public void setEmployeeFoodAmount(int employeeFoodAmount) { this.employeeFoodAmount = employeeFoodAmount; }

    public int getEmployeeFoodAmount() {
        return employeeFoodAmount;
    }

    public void setPrepaidPaymentAmount(int prepaidPaymentAmount) {
        this.prepaidPaymentAmount = prepaidPaymentAmount;
    }

    public int getPrepaidPaymentAmount() { return prepaidPaymentAmount; }

    public void setTGVAmount(int TGVAmount) {
        this.TGVAmount = TGVAmount;
    }

    public int getTGVAmount() {
        return TGVAmount;
    }

    public String getCurrentPending() {
        return currentPending;
    }

    public void setCurrentPending(String currentPending) {
        this.currentPending = currentPending;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
