/*
 * Flips the favourite flag on a batch of unities or orders, stores each change and posts an
 * UpdateFavouriteStatusEvent with the changed items. setData supplies the type and the list before
 * execute; the type picks the branch, and each element is cast to Unity or Order. Unities are
 * updated through the unity persister. Orders are saved or removed for the user whose id is read
 * from the @UserId preference at that moment.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.events.UpdateFavouriteStatusEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpdateFavouriteStatusInteractor extends Interactor {
    private Bus bus;
    private UnityPersister unityPersister;
    private FavouriteOrderPersister favouriteOrderPersister;
    private FavouritesType type;
    private List<? extends Favouritable> favouritables;
    private StringPreference userIdPref;

    @Inject
    public UpdateFavouriteStatusInteractor(Bus bus, UnityPersister unityPersister, FavouriteOrderPersister favouriteOrderPersister, @UserId StringPreference userIdPref) {
        this.bus = bus;
        this.unityPersister = unityPersister;
        this.favouriteOrderPersister = favouriteOrderPersister;
        this.userIdPref = userIdPref;
    }

    public void setData(FavouritesType type, List<? extends Favouritable> favouritables) {
        this.type = type;
        this.favouritables = favouritables;
    }

    @Override
    public void execute() {
        // The event's flag is set to true before any work and is not changed later in this method.
        UpdateFavouriteStatusEvent event = new UpdateFavouriteStatusEvent(true, type);

        // Switching on a null enum reference throws NullPointerException, so setData must have
        // given a non-null type.
        switch (type) {
            case UNITIES:
                List<Unity> unities = new ArrayList<>(favouritables.size());
                for (Favouritable favouritable : favouritables) {
                    // Every element must really be a Unity, or the cast throws ClassCastException.
                    // Items are changed in place, so the caller's objects see the new flag.
                    Unity unity = (Unity) favouritable;
                    // This toggles rather than sets. For example, an item listed twice in one call
                    // ends with its original value, after being stored twice.
                    unity.setFavourite(!unity.isFavourite());
                    unityPersister.updateUnitFavouriteStatus(unity);
                    unities.add(unity);
                }
                event.setUnities(unities);
                break;
            case ORDERS:
                List<Order> orders = new ArrayList<>(favouritables.size());
                for (Favouritable favouritable : favouritables) {
                    Order order = (Order) favouritable;
                    order.setFavourite(!order.isFavourite());
                    // Branches on the new value: an order that was not favourite becomes favourite
                    // and is saved, and one that was becomes not favourite and is removed.
                    if(order.isFavourite()){
                        favouriteOrderPersister.saveOrder(order,userIdPref.get());
                    }else {
                        favouriteOrderPersister.removeOrder(order,userIdPref.get());
                    }
                    orders.add(order);
                }
                event.setOrders(orders);
                break;
            // Any other type posts the event with neither list set.
            default:
                break;
        }

        bus.post(event);
    }
}
