/*
 * Server response whose payload type is the ServerGetTicket model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerGetTicket;

public class GetTicketResponse extends ServerResponse<ServerGetTicket> {
}
