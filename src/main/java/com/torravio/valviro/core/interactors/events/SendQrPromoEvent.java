/*
 * Tags a server response with its own event type and adds no fields of its own.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class SendQrPromoEvent extends ServerEvent{

    public SendQrPromoEvent(ServerResponse serverResponse) {
        super(serverResponse);
    }
}
