/*
 * Event wrapping a server response with the list of reservations derived from it, set once at
 * construction through the final field.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class GetReservationsEvent extends ServerEvent {

  private final List<Reservation> reservations;


  public GetReservationsEvent(ServerResponse response, List<Reservation> reservations) {
    super(response);
    this.reservations = reservations;
  }


  public List<Reservation> getReservations() {
    return reservations;
  }
}
