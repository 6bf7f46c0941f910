/*
 * Carries a single timed-out flag, set only by the constructor and read back afterwards.
 */
package com.torravio.valviro.core.interactors.events;

public class SessionTimeoutEvent {

    private boolean sessionTimeOut = false;

    public SessionTimeoutEvent (boolean sessionTimeOut){
        this.sessionTimeOut = sessionTimeOut;
    }

    public boolean isSessionTimeOut() {
        return sessionTimeOut;
    }
}
