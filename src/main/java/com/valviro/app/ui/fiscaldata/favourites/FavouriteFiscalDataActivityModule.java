/*
 * Dagger 1 module that builds the favourites fiscal data presenter for one activity instance. It
 * adds to the graph of ActivityModule, which must supply the bus, the executor, the interactors
 * and the user id preference. The module itself contributes the activity as the view the presenter
 * reports to.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

@Module(
        addsTo = ActivityModule.class,
        library = true,
        injects = {
                FavouritesFiscalDataActivity.class
        }
)
public class FavouriteFiscalDataActivityModule {
    private final FavoritesFiscalDataActivityView favoritesFiscalDataActivityView;

    // Takes the concrete activity but stores it as the view interface, so the presenter only sees
    // the view callbacks; the activity builds this module in getModules and passes itself.
    public FavouriteFiscalDataActivityModule(FavouritesFiscalDataActivity favouritesFiscalDataActivityView) {
        this.favoritesFiscalDataActivityView = favouritesFiscalDataActivityView;
    }

    // Not scoped, so each request builds a new presenter; the remove interactor arrives as a
    // Provider and is passed through unchanged.
    @Provides
    FavouritesFiscalDataActivityPresenter provideFavouriteFiscalDataPresenter(
            Bus bus, InteractorExecutor interactorExecutor, GetFavoritesFiscalDataInteractor getFavoritesFiscalDataInteractor,
            SectionsImagesInteractor sectionsImagesInteractor, @UserId StringPreference userId,
            Provider<RemoveFiscalDataFromFavoritesInteractor> removeFiscalDataFromFavoritesInteractor
    ) {
        return new FavouritesFiscalDataActivityPresenter(bus, interactorExecutor, getFavoritesFiscalDataInteractor, sectionsImagesInteractor,
                userId, favoritesFiscalDataActivityView, removeFiscalDataFromFavoritesInteractor);
    }
}
