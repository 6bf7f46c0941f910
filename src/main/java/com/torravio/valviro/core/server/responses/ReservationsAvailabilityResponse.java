/*
 * Server response typed with ServerReservationAvailability as its single payload model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerReservationAvailability;

public class ReservationsAvailabilityResponse extends ServerResponse<ServerReservationAvailability> {
}
