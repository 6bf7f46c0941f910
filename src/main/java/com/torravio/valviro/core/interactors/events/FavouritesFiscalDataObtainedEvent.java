/*
 * Event wrapping a server response and the favourite fiscal data list parsed from it.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.FiscalData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class FavouritesFiscalDataObtainedEvent extends ServerEvent {

    private List<FiscalData> data;

    /**
     * Leaves data null, unlike the events here that default to an empty list, so callers must
     * null-check getData.
     */
    public FavouritesFiscalDataObtainedEvent(ServerResponse response) {
        super(response);
    }

    public FavouritesFiscalDataObtainedEvent(ServerResponse response, List<FiscalData> data) {
        this(response);
        this.data = data;
    }

    public List<FiscalData> getData() {
        return data;
    }
}
