/*
 * Dagger module for the favourite-unities activity graph. It is built with the view and supplies
 * FavouritesUnitiesPresenter. It takes the bus, executor and three interactors from the graph it
 * is added to, and passes its stored view in as the presenter's view.
 */
package com.valviro.app.ui.favourites.unities;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * A <strong>Module</strong> is responsible for instantiating and providing objects, indicate which objects
 * needs some kind of injection, or module is included in another module.
 */
@Module(
    addsTo = ActivityModule.class,
    injects = { FavouritesUnitiesActivity.class },
    library = true
)
public class FavouritesUnitiesModule {

  // Set once by the constructor; every presenter this module provides gets this same view.
  private FavouritesUnitiesView favouritesUnitiesView;

  public FavouritesUnitiesModule(FavouritesUnitiesView favouritesUnitiesView) {
    this.favouritesUnitiesView = favouritesUnitiesView;
  }

  @Provides FavouritesUnitiesPresenter providePresenter(Bus bus, InteractorExecutor executor,
      GetFavouritesInteractor getFavouriteInteractor, SectionsImagesInteractor sectionsImagesInteractor, UpdateFavouriteStatusInteractor favouriteStatusInteractor) {
    // The view comes from the module, not the graph, so the presenter calls back into whatever
    // object created the module.
    return new FavouritesUnitiesPresenter(bus, executor, getFavouriteInteractor, sectionsImagesInteractor, favouriteStatusInteractor, favouritesUnitiesView);
  }
}
