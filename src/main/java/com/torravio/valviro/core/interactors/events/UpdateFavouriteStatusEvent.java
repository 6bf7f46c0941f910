/*
 * Reports a favourites update: the success flag and the favourites type are fixed by the
 * constructor, while the unity and order lists are filled in afterwards through their setters.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Unity;

import java.util.List;

public class UpdateFavouriteStatusEvent extends ValidatedEvent {

    /**
     * Both lists stay null until their setters run, since the constructor sets neither, so readers
     * must handle null.
     */
    private List<Unity> unities;
    private List<Order> orders;
    private final FavouritesType type;

    public UpdateFavouriteStatusEvent(boolean success, FavouritesType type) {
        super(success);
        this.type = type;
    }

    public void setUnities(List<Unity> unities) {
        this.unities = unities;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public FavouritesType getType() {
        return type;
    }

    public List<Unity> getUnities() {
        return unities;
    }

    public List<Order> getOrders() {
        return orders;
    }
}
