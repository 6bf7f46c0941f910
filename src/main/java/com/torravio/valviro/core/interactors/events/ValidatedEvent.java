/*
 * Base event holding one success flag fixed at construction; UpdateFavouriteStatusEvent extends
 * it.
 */
package com.torravio.valviro.core.interactors.events;

public class ValidatedEvent {

    private final boolean success;

    public ValidatedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
