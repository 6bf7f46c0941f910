/*
 * Presenter for the favourite-unities screen. The base presenter does the shared favourites work
 * with the bus, executor and interactors, tied to the favourites home section. This class only
 * handles a clicked unity: it wraps the unity in a view model and asks the view to show it on the
 * map.
 */
package com.valviro.app.ui.favourites.unities;

import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBasePresenter;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FavouritesUnitiesPresenter extends FavouritesUnitiesBasePresenter {

  @Inject public FavouritesUnitiesPresenter(Bus bus,  InteractorExecutor interactorExecutor, GetFavouritesInteractor getFavouritesInteractor,
                                          SectionsImagesInteractor sectionsImagesInteractor, UpdateFavouriteStatusInteractor updateFavouriteStatusInteractor,
                                          FavouritesUnitiesView view) {
    // The home section is fixed to FAVOURITES here, so callers cannot choose it.
    super(bus, interactorExecutor, getFavouritesInteractor, sectionsImagesInteractor, updateFavouriteStatusInteractor, view, HomeSection.FAVOURITES);
  }

  @Override
  public void unityClicked(Unity unity) {
    UnityBasicViewModel unityBasicViewModel = new UnityBasicViewModel(unity);

    // Navigation happens only when the view is a FavouritesUnitiesView; otherwise the click does
    // nothing beyond building the view model.
    if (view instanceof FavouritesUnitiesView) {
      ((FavouritesUnitiesView) view).navigateToMapWithUnityLocation(unityBasicViewModel);
    }
  }
}
