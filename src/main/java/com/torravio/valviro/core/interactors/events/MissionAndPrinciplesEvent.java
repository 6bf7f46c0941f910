/*
 * Signals the server response for the mission and principles request, with no extra payload.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class MissionAndPrinciplesEvent extends ServerEvent {
    public MissionAndPrinciplesEvent(ServerResponse response) {
        super(response);
    }
}
