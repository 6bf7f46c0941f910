/*
 * Bus event that wraps the server response of the Wi-Fi authorization together with a flag saying
 * whether the user counts as authorized.
 */
package com.torravio.valviro.core.wificonnection.event;

import com.torravio.valviro.core.interactors.events.ServerEvent;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class AuthorizationToVipsWifiEvent extends ServerEvent {

    /**
     * Stays false unless setAuthorized(true) is called, as WifiAuthorizationInteractor does after
     * a successful auth step.
     */
    private boolean authorized = false;

    public AuthorizationToVipsWifiEvent(ServerResponse response) {
        super(response);
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }
}
