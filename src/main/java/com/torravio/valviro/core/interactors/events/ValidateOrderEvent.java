/*
 * Wraps a server response together with a ValidateOrder result that callers may replace.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class ValidateOrderEvent extends ServerEvent{

    protected ValidateOrder validateOrder;

    public ValidateOrderEvent(ServerResponse serverResponse){
        super(serverResponse);
        // Starts with a fresh ValidateOrder so getValidateOrder returns an object even before any
        // setter call.
        validateOrder = new ValidateOrder();
    }

    public void setValidateOrder(ValidateOrder validateOrder) {
        this.validateOrder = validateOrder;
    }

    public ValidateOrder getValidateOrder() {
        return validateOrder;
    }
}
