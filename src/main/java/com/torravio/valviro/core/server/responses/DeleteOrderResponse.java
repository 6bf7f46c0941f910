/*
 * Server response whose payload type is the ServerDeleteOrder model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerDeleteOrder;

public class DeleteOrderResponse extends ServerResponse<ServerDeleteOrder> {
}
