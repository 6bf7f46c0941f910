/*
 * Reports whether logging out of the session succeeded, exposed through isSuccess.
 */
package com.torravio.valviro.core.interactors.events;

public class LogoutSessionEvent {
    private boolean result = false;

    public LogoutSessionEvent(boolean result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return result;
    }
}
