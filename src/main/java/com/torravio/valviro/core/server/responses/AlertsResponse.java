/*
 * Server response whose payload is an array of ServerAlert entries.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerAlert;

public class AlertsResponse extends ServerResponse<ServerAlert[]> {
}
