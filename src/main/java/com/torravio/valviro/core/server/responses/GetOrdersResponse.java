/*
 * Server response whose payload is an array of ServerGetOrders.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerGetOrders;

public class GetOrdersResponse extends ServerResponse<ServerGetOrders[]> {
}
