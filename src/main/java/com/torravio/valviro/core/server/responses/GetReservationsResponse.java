/*
 * Server response whose payload is an array of ServerReservation.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerReservation;

public class GetReservationsResponse extends ServerResponse<ServerReservation[]> {
}
