/*
 * Tags a server response with its own event type and adds no fields.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class SetTermsReadEvent extends ServerEvent {

    public SetTermsReadEvent(ServerResponse serverResponse){
        super(serverResponse);
    }
}
