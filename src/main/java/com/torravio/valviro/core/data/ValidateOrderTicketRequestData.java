/*
 * Ticket line of an order request: a ticket code and its amount. Both are kept as unparsed strings
 * with no checks.
 */
package com.torravio.valviro.core.data;

public class ValidateOrderTicketRequestData {

    private String ticketCode;
    private String ticketAmount;

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getTicketAmount() {
        return ticketAmount;
    }

    public void setTicketAmount(String ticketAmount) {
        this.ticketAmount = ticketAmount;
    }
}
