/*
 * Wraps a server response and, when built from a ServerHasOneClick model, turns it into a
 * HasOneClick data object holding only that model's one-click value.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.HasOneClick;
import com.torravio.valviro.core.server.models.ServerHasOneClick;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class HasOneClickEvent extends ServerEvent {
    private HasOneClick hasOneClick;

    /**
     * With only the response, getHasOneClick returns null.
     */
    public HasOneClickEvent(ServerResponse response) {
        super(response);
    }

    public HasOneClickEvent(ServerResponse response, ServerHasOneClick serverHasOneClick) {
        super(response);
        this.hasOneClick = new HasOneClick();
        this.hasOneClick.setOneClick(serverHasOneClick.getOneClick());
    }

    public HasOneClick getHasOneClick() {
        return hasOneClick;
    }
}
