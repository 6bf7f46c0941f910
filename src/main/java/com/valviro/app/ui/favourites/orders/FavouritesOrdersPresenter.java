/*
 * Presenter for the favourites orders list. It passes its dependencies to
 * FavouritesOrdersBasePresenter and fixes the section to HomeSection.FAVOURITES. It turns order
 * clicks into navigation to the order's detail through FavouritesOrdersView.
 */
package com.valviro.app.ui.favourites.orders;

import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBasePresenter;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FavouritesOrdersPresenter extends FavouritesOrdersBasePresenter {

    @Inject
    public FavouritesOrdersPresenter(Bus bus, InteractorExecutor interactorExecutor,
                                     GetFavouritesInteractor favouritesInteractor,
                                     SectionsImagesInteractor sectionsImagesInteractor,
                                     UpdateFavouriteStatusInteractor favouriteStatusInteractor,
                                     FavouritesOrdersView view) {
        // The section constant is fixed here, so callers cannot choose another one.
        super(bus, interactorExecutor, favouritesInteractor, sectionsImagesInteractor, favouriteStatusInteractor, view, HomeSection.FAVOURITES);
    }

    @Override
    public void orderClicked(Order order) {
        // The view field is declared with the base view type. If it is another view type, or null,
        // the click is ignored.
        if (favouritesOrdersBaseView instanceof FavouritesOrdersView ) {
            ((FavouritesOrdersView)favouritesOrdersBaseView).navigateToOrderDetail(order);
        }

    }
}
