/*
 * Server response whose payload type is the ServerConfirmOrder model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerConfirmOrder;

public class ConfirmOrderResponse extends ServerResponse<ServerConfirmOrder> {
}
