/*
 * Event wrapping a server response with a ticket detail that the producer sets after construction;
 * getTicketDetail returns null until then.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.TicketDetail;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class GetTicketDetailEvent extends ServerEvent {

  private TicketDetail ticketDetail;

  public GetTicketDetailEvent(ServerResponse response) {
    super(response);
  }

  public TicketDetail getTicketDetail() {
    return ticketDetail;
  }

  public void setTicketDetail(TicketDetail ticketDetail) {
    this.ticketDetail = ticketDetail;
  }
}
