/*
 * Starts the interactors that load favourites and remove them, running each one through the shared
 * executor. Each call sets the interactor's data and then executes it. The remove interactor is
 * shared for unities and orders, and the type passed with the list tells it which kind to remove.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;

import java.util.List;

public class FavouritesDelegate {

    private InteractorExecutor interactorExecutor;
    private GetFavouritesInteractor getFavouriteInteractor;
    /**
     * Used for both kinds of removal, so each call sets its data again before it executes.
     */
    private UpdateFavouriteStatusInteractor removeFavouriteInteractor;

    public FavouritesDelegate(InteractorExecutor interactorExecutor,
                       GetFavouritesInteractor getFavouriteInteractor,
                       UpdateFavouriteStatusInteractor removeFavouriteInteractor) {

        this.interactorExecutor = interactorExecutor;
        this.getFavouriteInteractor = getFavouriteInteractor;
        this.removeFavouriteInteractor = removeFavouriteInteractor;
    }

    public void executeGetFavouritesInteractor(FavouritesType type) {
        // The data must be set before execute, because the same interactor instance is used again
        // on each call.
        getFavouriteInteractor.setData(type);
        interactorExecutor.execute(getFavouriteInteractor);
    }

    public void executeRemoveFavouriteUnitiesInteractor(List<Unity> unitiesToBeDeleted) {
        // Tags the list with the UNITIES type so the shared interactor knows what it is removing.
        removeFavouriteInteractor.setData(FavouritesType.UNITIES, unitiesToBeDeleted);
        interactorExecutor.execute(removeFavouriteInteractor);
    }

    public void executeRemoveFavouriteOrdersInteractor(List<Order> ordersToBeDeleted) {
        removeFavouriteInteractor.setData(FavouritesType.ORDERS, ordersToBeDeleted);
        interactorExecutor.execute(removeFavouriteInteractor);
    }

}
