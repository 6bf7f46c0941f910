/*
 * Declares how the locator screens get their presenter, view, interactor delegate and activity
 * delegate from a Dagger 1 graph that extends ActivityModule's. The view is the only state: it is
 * passed to the constructor and returned unchanged by provideLocatorView. The module must
 * therefore be built with the screen's view before the graph is extended with it. The other
 * providers build new objects from arguments the graph resolves.
 */
package com.valviro.app.ui.locator;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.interactors.GetActiveFiltersInteractor;
import com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignPointsInteractor;
import com.torravio.valviro.core.interactors.LoadUnityPointInteractor;
import com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor;
import com.torravio.valviro.core.interactors.UnityDetailInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo lets the interactors, Bus, mappers and preferences be taken from the ActivityModule
 * graph. library = true allows providers that none of the listed injects targets uses.
 */
@Module(library = true, injects = {BrandLocatorActivity.class, LocatorActivity.class,
    UnityLocatorActivity.class},
    addsTo = ActivityModule.class)
public class LocatorModule {

  // Only assigned in the constructor, so every LocatorView request on this module's graph yields
  // this same object.
  private LocatorView locatorView;

  public LocatorModule(LocatorView locatorView) {
    this.locatorView = locatorView;
  }



  // Unscoped, so each injection of LocatorPresenter creates a new presenter; the view argument
  // comes from provideLocatorView below.
  @Provides LocatorPresenter provideLocatorPresenter(Bus bus, LocatorView view,
      LocatorInteractorsDelegate interactorsDelegate, ExternalCommunicationsManager externalComms,
      UICampaignsMapper campaignsMapper,
      @CountryCurrentLocation StringPreference countryCurrentLocationPref) {
    return new LocatorPresenter(bus, view, interactorsDelegate, externalComms, campaignsMapper,
        countryCurrentLocationPref);
  }

  @Provides LocatorView provideLocatorView() {
    return locatorView;
  }

  // The UserId qualifier selects which StringPreference binding is passed; without it, the lookup
  // would be for the unqualified StringPreference key instead.
  @Provides LocatorInteractorsDelegate provideInteractorsDelegate(InteractorExecutor executor,
      FindCurrentLocationInteractor currentLocationInteractor,
      FindLocationPointsInteractor findLocationPointsInteractor,
      RequestAddressSuggestionsInteractor requestAddressSuggestionsInteractor,
      UpdateFavouriteStatusInteractor updateUnitFavouriteStatusInteractor,
      GetActiveFiltersInteractor getActiveFiltersInteractor,
      UnityDetailInteractor unityDetailInteractor,
      GetUnityCampaignsInteractor getUnityCampaignsInteractor,
      LoadCampaignPointsInteractor loadCampaignCloseToLocationInteractor,
      LoadUnityPointInteractor loadUnityPointInteractor,
      @UserId StringPreference userIdPreference) {
    return new LocatorInteractorsDelegate(executor, currentLocationInteractor,
        findLocationPointsInteractor, requestAddressSuggestionsInteractor,
        updateUnitFavouriteStatusInteractor, getActiveFiltersInteractor, unityDetailInteractor,
        getUnityCampaignsInteractor, loadCampaignCloseToLocationInteractor,
        loadUnityPointInteractor, userIdPreference);
  }

  // Builds a new delegate for each request from the mapper and the image loader.
  @Provides LocatorActivityDelegate provideLocatorActivityDelegate(
      UICampaignsMapper uiCampaignsMapper, ImageLoaderWrapper imageLoader) {

    return new LocatorActivityDelegate(uiCampaignsMapper, imageLoader);
  }

}
