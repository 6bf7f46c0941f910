/*
 * Holds one validated card entry: its code, an information object, an employee-coupon flag and the
 * tickets tied to that card.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerValidateOrderCard {
    @SerializedName("informationCard") private ServerValidateOrderInformationCard informationCard;
    @SerializedName("cardCode") private String cardCode;
    /**
     * Boolean rather than boolean, so null means the key was absent; assigning that null from
     * getEmployeeCoupon to a boolean throws.
     */
    @SerializedName("employeeCoupon") private Boolean employeeCoupon;
    /**
     * Read from the JSON key tickets, not cardTickets.
     */
    @SerializedName("tickets") private List<ServerValidateOrderCampaignTicket> cardTickets;

    public ServerValidateOrderInformationCard getInformationCard() {
        return informationCard;
    }

    public String getCardCode() {
        return cardCode;
    }

    public Boolean getEmployeeCoupon() {
        return employeeCoupon;
    }

    public List<ServerValidateOrderCampaignTicket> getCardTickets() {
        return cardTickets;
    }

}
