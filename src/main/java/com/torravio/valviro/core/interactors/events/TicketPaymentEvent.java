/*
 * Wraps a server response together with a ticket detail; the constructor takes only the response,
 * so the detail stays null until setTicketDetail is called.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.TicketDetail;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class TicketPaymentEvent extends ServerEvent {

    private TicketDetail ticketDetail;

    public TicketPaymentEvent(ServerResponse serverResponse){
        super(serverResponse);
    }


    public TicketDetail getTicketDetail() {
        return ticketDetail;
    }

    public void setTicketDetail(TicketDetail ticketDetail) {
        this.ticketDetail = ticketDetail;
    }
}
