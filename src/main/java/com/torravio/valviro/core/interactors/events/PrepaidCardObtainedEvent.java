/*
 * Carries a server response and a single PrepaidCard, which stays null when only the response is
 * given.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.PrepaidCard;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class PrepaidCardObtainedEvent extends ServerEvent {

    private PrepaidCard data;

    public PrepaidCardObtainedEvent(ServerResponse response) {
        super(response);
    }

    public PrepaidCardObtainedEvent(ServerResponse response, PrepaidCard data) {
        // Chains to the one-argument constructor before storing the card.
        this(response);
        this.data = data;
    }

    public PrepaidCard getData() {
        return data;
    }

}
