/*
 * Signals the server response to a payment status request, with no extra payload.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class PaymentStatusEvent extends ServerEvent {
    public PaymentStatusEvent(ServerResponse response) {
        super(response);
    }
}
