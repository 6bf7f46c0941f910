/*
 * Signals the server response to removing a recharge from favorites, adding no fields.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class RemoveRechargeFromFavoriteEvent extends ServerEvent {
    public RemoveRechargeFromFavoriteEvent(ServerResponse response) {
        super(response);
    }
}
