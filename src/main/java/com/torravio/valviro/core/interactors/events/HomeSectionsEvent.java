/*
 * Immutable holder that passes a HomeSectionsData value to listeners; unlike the server events it
 * carries no server response.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.HomeSectionsData;

public class HomeSectionsEvent {
    private final HomeSectionsData homeSectionsData;

    public HomeSectionsEvent(HomeSectionsData homeSectionsData) {
        this.homeSectionsData = homeSectionsData;
    }

    public HomeSectionsData getHomeSectionsData() {
        return homeSectionsData;
    }
}
