/*
 * Holds one campaign ticket from order validation: its code, description, status and amount as
 * strings, a Boolean doubleValue flag, and an information object. Each accessor reads or writes
 * one field with no checks.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.server.models.ServerValidateOrderCampaignTicket;

public class ValidateOrderCampaignTicket {

    private String ticketCode;
    private String description;
    private String ticketStatus;
    private String amount;
    /**
     * Boxed Boolean, so it may be null as well as true or false. Unboxing a null into a boolean
     * throws NullPointerException.
     */
    private Boolean doubleValue;
    /**
     * Its type is a class nested in the server model ServerValidateOrderCampaignTicket, which ties
     * this data class to that model.
     */
    private ServerValidateOrderCampaignTicket.ValidateOrderError information;

    public String getTicketCode() {
        return ticketCode;
    }

    public String getDescription() {
        return description;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getAmount() {
        return amount;
    }

    public Boolean getDoubleValue() {
        return doubleValue;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDoubleValue(Boolean doubleValue) {
        this.doubleValue = doubleValue;
    }

    public void setInformation(ServerValidateOrderCampaignTicket.ValidateOrderError information) {
        this.information = information;
    }

    public ServerValidateOrderCampaignTicket.ValidateOrderError getInformation() {
        return information;
    }
}
