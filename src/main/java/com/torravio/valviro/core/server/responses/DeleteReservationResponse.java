/*
 * Server response whose payload type is the DeleteReservation model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.DeleteReservation;

public class DeleteReservationResponse extends ServerResponse<DeleteReservation> {
}
