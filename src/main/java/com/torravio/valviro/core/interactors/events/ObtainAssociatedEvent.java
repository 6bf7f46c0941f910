/*
 * Carries a server response and a list of AssociatedData, supplied either at construction or later
 * through the setter.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.AssociatedData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class ObtainAssociatedEvent extends ServerEvent {

    private List<AssociatedData> associatedDataList;

    public ObtainAssociatedEvent(ServerResponse response, List<AssociatedData> associatedDataList) {
        super(response);
        this.associatedDataList = associatedDataList;
    }

    /**
     * With this constructor the list stays null until setAssociatedDataList is called, unlike the
     * campaign events whose lists start empty.
     */
    public ObtainAssociatedEvent(ServerResponse response) {
        super(response);
    }

    public void setAssociatedDataList(List<AssociatedData> associatedDataList) {
        this.associatedDataList = associatedDataList;
    }

    public List<AssociatedData> getAssociatedDataList() {
        return associatedDataList;
    }
}
