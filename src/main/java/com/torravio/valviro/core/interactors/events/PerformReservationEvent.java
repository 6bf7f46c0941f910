/*
 * Reads the reservation result out of the server response and reports whether the reservation was
 * confirmed.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.models.NewReservation;
import com.torravio.valviro.core.server.responses.NewReservationResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class PerformReservationEvent extends ServerEvent {

    private final NewReservation newReservation;

    public PerformReservationEvent(ServerResponse response) {
        super(response);
        // Only a NewReservationResponse carries reservation data; any other response type leaves
        // it null, which lets the field stay final.
        if (response instanceof NewReservationResponse) {
            this.newReservation = ((NewReservationResponse) response).getData();
        } else {
            this.newReservation = null;
        }
    }

    /**
     * Missing data counts as not confirmed, so isConfirmed returns false instead of throwing.
     */
    public boolean isConfirmed() {
        return newReservation != null && newReservation.isConfirmed();
    }
}
