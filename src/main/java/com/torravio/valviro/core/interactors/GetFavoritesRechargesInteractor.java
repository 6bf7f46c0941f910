/*
 * Fetches a user's favourite recharges and posts them as a GetRechargeFavoritesObtainedEvent.
 * setData stores the user id, which execute sends. That id persists across runs.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.GetRechargeFavoritesObtainedEvent;
import com.torravio.valviro.core.server.requests.RechargeFavoritesRequest;
import com.torravio.valviro.core.server.responses.FavouriteRecharge;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetFavoritesRechargesInteractor extends Interactor {
    private Bus bus;
    private RechargeFavoritesRequest rechargeFavoritesRequest;
    private String mUserId;

    @Inject
    public GetFavoritesRechargesInteractor(Bus bus, RechargeFavoritesRequest rechargeFavoritesRequest) {
        this.bus = bus;
        this.rechargeFavoritesRequest = rechargeFavoritesRequest;
    }

    public void setData(String userId) {
        this.mUserId = userId;
    }

    @Override
    public void execute() {
        rechargeFavoritesRequest.setData(this.mUserId);
        ServerResponse response = rechargeFavoritesRequest.execute();
        // The branch checks for non-null data rather than the success flag. Data is cast to
        // FavouriteRecharge[], and a different payload type throws ClassCastException. Null data
        // gives the response-only event.
        if (response.getData() != null) {
            bus.post(new GetRechargeFavoritesObtainedEvent(response, (FavouriteRecharge[]) response.getData()));
        } else {
            bus.post(new GetRechargeFavoritesObtainedEvent(response));
        }
    }
}
