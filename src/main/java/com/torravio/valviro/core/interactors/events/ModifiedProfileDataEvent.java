/*
 * Signals the server response to a profile data change; it adds no fields.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class ModifiedProfileDataEvent extends ServerEvent {

    public ModifiedProfileDataEvent(ServerResponse response) {
        super(response);
    }
}
