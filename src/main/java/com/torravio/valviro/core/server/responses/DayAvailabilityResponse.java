/*
 * Server response whose payload type is the ServerDayAvailability model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerDayAvailability;

public class DayAvailabilityResponse extends ServerResponse<ServerDayAvailability> {
}
