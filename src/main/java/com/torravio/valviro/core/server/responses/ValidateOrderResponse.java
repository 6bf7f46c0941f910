/*
 * Binds the shared server response type to an order validation payload.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerValidateOrder;

public class ValidateOrderResponse extends ServerResponse<ServerValidateOrder> {

    public ValidateOrderResponse() {
    }
}
