/*
 * Holds the result of validating an order: the amount and timeout as text, the open date, the
 * order identifier, per-card results, order-level campaign tickets and an error object. It has no
 * logic and performs no checks, so any field may be null.
 */
package com.torravio.valviro.core.data;

import java.util.Date;
import java.util.List;

public class ValidateOrder {

    /**
     * Kept as text, as timeOut is; nothing here parses it or checks its format.
     */
    private String amount;
    private Date openDate;
    private String order;
    private List<ValidateOrderCard> cards;
    private List<ValidateOrderCampaignTicket> campaignTickets;
    private ValidateOrderError error;
    private String timeOut;

    public String getAmount() {
        return amount;
    }

    public Date getOpenDate() {
        return openDate;
    }

    public String getOrder() {
        return order;
    }

    public List<ValidateOrderCard> getCards() {
        return cards;
    }

    public List<ValidateOrderCampaignTicket> getCampaignTickets() {
        return campaignTickets;
    }

    public ValidateOrderError getError() {
        return error;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getCards, which
     * hands out the same list.
     */
    public void setCards(List<ValidateOrderCard> cards) {
        this.cards = cards;
    }

    public void setCampaignTickets(List<ValidateOrderCampaignTicket> campaignTickets) {
        this.campaignTickets = campaignTickets;
    }

    public void setError(ValidateOrderError error) {
        this.error = error;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }
}
