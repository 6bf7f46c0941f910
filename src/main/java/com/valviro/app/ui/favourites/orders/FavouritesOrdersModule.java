/*
 * Dagger module added to the ActivityModule graph to inject FavouritesOrdersActivity. It holds the
 * view given to its constructor and passes it into each presenter it provides, together with four
 * dependencies taken from the graph.
 */
package com.valviro.app.ui.favourites.orders;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = ActivityModule.class,
        injects = FavouritesOrdersActivity.class,
        library = true
)
public class FavouritesOrdersModule {

    /**
     * The view is held here, not bound in the graph. Every presenter this module creates shares
     * this one instance.
     */
    private FavouritesOrdersView favouritesOrdersView;

    public FavouritesOrdersModule(FavouritesOrdersView favouritesOrdersView) {
        this.favouritesOrdersView = favouritesOrdersView;
    }

    @Provides
    FavouritesOrdersPresenter provideReservationsPresenter(Bus bus, InteractorExecutor interactorExecutor,
                                                           GetFavouritesInteractor favouritesInteractor,
                                                           SectionsImagesInteractor sectionsImagesInteractor,
                                                           UpdateFavouriteStatusInteractor favouriteStatusInteractor) {

        // Each call builds a new presenter.
        return new FavouritesOrdersPresenter(bus, interactorExecutor, favouritesInteractor, sectionsImagesInteractor, favouriteStatusInteractor, favouritesOrdersView);
    }
}
