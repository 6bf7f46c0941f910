/*
 * Server response whose payload type is the NewReservation model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.NewReservation;

public class NewReservationResponse extends ServerResponse<NewReservation> {
}
