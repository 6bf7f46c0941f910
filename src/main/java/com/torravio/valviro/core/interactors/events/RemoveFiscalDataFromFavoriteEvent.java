/*
 * Carries the server response for removing fiscal data from favorites, plus the identifier of the
 * affected entry, both fixed at construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class RemoveFiscalDataFromFavoriteEvent extends ServerEvent {
    private final String identifier;

    public RemoveFiscalDataFromFavoriteEvent(ServerResponse response, String identifier) {
        super(response);
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
