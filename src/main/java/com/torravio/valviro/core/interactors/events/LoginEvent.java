/*
 * Standalone login result holding the server response and, when supplied, the user data; it does
 * not extend ServerEvent.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.UserData;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class LoginEvent {
    private ServerResponse response;
    private UserData userData;

    public LoginEvent(ServerResponse response, UserData userData) {
        this.response = response;
        this.userData = userData;
    }

    /**
     * Leaves userData null, so listeners must check it before use.
     */
    public LoginEvent(ServerResponse response) {
        this.response = response;
    }

    public ServerResponse getResponse() {
        return response;
    }

    public UserData getUserData() {
        return userData;
    }
}
