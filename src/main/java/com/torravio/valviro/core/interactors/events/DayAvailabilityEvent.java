/*
 * Concrete day-level subclass of AvailabilityEvent that adds no state; its distinct type lets
 * handlers select it by type.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.ReservationAvailability;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class DayAvailabilityEvent extends AvailabilityEvent {


  public DayAvailabilityEvent(ServerResponse response, ReservationAvailability reservationAvailability) {
    super(response, reservationAvailability);
  }
}
