/*
 * Loads stored favourites of one kind, either unities or a user's orders, and posts them in a
 * GetFavouriteEvent. setData chooses the kind and must be called before execute. The order lookup
 * also reads the current user id from a string preference.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.events.GetFavouriteEvent;
import com.squareup.otto.Bus;

public class GetFavouritesInteractor extends Interactor {

    private UnityPersister unityPersister;
    private FavouriteOrderPersister favouriteOrderPersister;
    private Bus bus;
    private StringPreference userIdPref;
    private FavouritesType type;

    public GetFavouritesInteractor(Bus bus, UnityPersister unityPersister,
                                   FavouriteOrderPersister favouriteOrderPersister, StringPreference userIdPref) {
        this.unityPersister = unityPersister;
        this.favouriteOrderPersister = favouriteOrderPersister;
        this.bus = bus;
        this.userIdPref = userIdPref;
    }

    public void setData(FavouritesType type) {
        this.type = type;
    }

    @Override
    public void execute() {

        GetFavouriteEvent event = new GetFavouriteEvent(this.type);
        // Switching on a null type throws NullPointerException, so execute fails if setData was
        // never called or was given null.
        switch (this.type) {
            case UNITIES:
                event.setUnities(unityPersister.retrieveFavouriteUnities());
                break;
            case ORDERS:
                // The user id is read from the preference at execution time, so orders follow
                // whichever user is stored when execute runs.
                event.setOrders(favouriteOrderPersister.retrieveOrders(userIdPref.get()));
                break;

            // Any other type still posts the event, carrying only the type and no unities or
            // orders.
            default:
                break;
        }

        bus.post(event);
    }

}
