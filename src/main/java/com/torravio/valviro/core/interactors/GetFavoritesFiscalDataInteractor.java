/*
 * Fetches a user's favourite fiscal data from the server and posts it as a
 * GetFiscalDataFavoritesObtainedEvent. setData must be called before execute. The user id stays
 * stored for later runs.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.GetFiscalDataFavoritesObtainedEvent;
import com.torravio.valviro.core.server.requests.FiscalDataFavoritesRequest;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetFavoritesFiscalDataInteractor extends Interactor {
    private Bus bus;
    private FiscalDataFavoritesRequest fiscalDataFavoritesRequest;
    private String mUserId;

    @Inject
    public GetFavoritesFiscalDataInteractor(Bus bus, FiscalDataFavoritesRequest fiscalDataFavoritesRequest) {
        this.bus = bus;
        this.fiscalDataFavoritesRequest = fiscalDataFavoritesRequest;
    }

    public void setData(String userId) {
        mUserId = userId;
    }

    @Override
    public void execute() {
        fiscalDataFavoritesRequest.setData(mUserId);
        ServerResponse response = fiscalDataFavoritesRequest.execute();
        // The branch depends on whether data is present, not on the success flag. Non-null data is
        // cast to FavouriteFiscalData[], and a payload of another type throws ClassCastException.
        if (response.getData() != null) {
            bus.post(new GetFiscalDataFavoritesObtainedEvent(response, (FavouriteFiscalData[]) response.getData()));
        } else {
            bus.post(new GetFiscalDataFavoritesObtainedEvent(response));
        }
    }
}
