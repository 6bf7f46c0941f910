/*
 * Carries a ticket code and amount, both strings, to be written as JSON; it has setters and no
 * getters.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerValidateOrderTicketRequestData {

    @SerializedName("ticketCode") private String ticketCode;
    @SerializedName("ticketAmount") private String ticketAmount;

    public void setTicketAmount(String ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

}
