/*
 * Abstract base that pairs a server response with a reservation availability, so concrete
 * subclasses such as the day variant only forward both values to this constructor.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.ReservationAvailability;
import com.torravio.valviro.core.server.responses.ServerResponse;

public abstract class AvailabilityEvent extends ServerEvent {

  private final ReservationAvailability reservationAvailability;

  public AvailabilityEvent(ServerResponse response, ReservationAvailability reservationAvailability) {
    super(response);
    this.reservationAvailability = reservationAvailability;
  }

  public ReservationAvailability getReservationAvailability() {
    return reservationAvailability;
  }
}
