/*
 * Specialises AvailabilityEvent for reservations by passing the server response and a
 * ReservationAvailability straight to its constructor, adding no members.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.ReservationAvailability;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class ReservationAvailabilityEvent extends AvailabilityEvent {
    public ReservationAvailabilityEvent(ServerResponse response, ReservationAvailability availability) {
        super(response, availability);
    }

}
