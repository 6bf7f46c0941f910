/*
 * Holds the result of an order validation as read from JSON. It carries the amount, order and date
 * strings, lists of cards and campaign tickets, an optional error object and a timeout. It has
 * only getters, so its values come from deserialization alone.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerValidateOrder {
    @SerializedName("amount") private String amount;
    /**
     * Lists and objects stay null when their keys are absent, so callers must null-check getCards,
     * getCampaignTickets and getError before use.
     */
    @SerializedName("campaignTickets") private List<ServerValidateOrderCampaignTicket> campaignTickets;
    @SerializedName("cards") private List<ServerValidateOrderCard> cards;
    @SerializedName("error") private ServerValidateOrderError error;
    @SerializedName("openDate") private String openDate;
    @SerializedName("order") private String order;
    @SerializedName("slotValid") private String slotValid;
    /**
     * A boxed Integer: it is null when the key is missing, and unboxing that null into an int
     * throws a NullPointerException.
     */
    @SerializedName("timeOut") private Integer timeOut;

    public String getAmount() {
        return amount;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOrder() {
        return order;
    }

    public List<ServerValidateOrderCard> getCards() {
        return cards;
    }

    public List<ServerValidateOrderCampaignTicket> getCampaignTickets() {
        return campaignTickets;
    }

    public ServerValidateOrderError getError() {
        return error;
    }

    public Integer getTimeOut() {
        return timeOut;
    }

    public String getSlotValid() {
        return slotValid;
    }

}
