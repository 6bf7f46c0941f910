/*
 * Dagger module for the allergens screen, added to ActivityModule, which supplies the bus,
 * executor, location interactor, preferences and session. It exposes the fragment given to its
 * constructor as AllergensFragmentView and builds the presenter from those dependencies.
 */
package com.valviro.app.ui.order.allergens;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.Country;
import com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    library = true,
    injects = {
        AllergensFragment.class
    },
    addsTo = ActivityModule.class)
public class AllergensModule {

  // ELEMENTS FOR THIS SCREEN
  private final AllergensFragmentView view;

  public AllergensModule(AllergensFragmentView view) {
    this.view = view;
  }

  // Singleton within this graph, so the presenter and any other injected consumer share one view.
  @Provides @Singleton
  AllergensFragmentView provideAllergensFragmentView() {
    return view;
  }

  @Provides @Singleton AllergensPresenter provideAllergensPresenter(Bus bus,
      InteractorExecutor interactorExecutor,
      FindCurrentLocationInteractor currentLocationInteractor,
      @CountryAnonymous StringPreference countryAnonymousPref,
      @Country StringPreference countryPref, SessionManager sessionManager) {
    // The presenter gets the view held by this module, the same object the view provider returns.
    return new AllergensPresenter(view, bus, interactorExecutor, currentLocationInteractor,
        countryAnonymousPref, countryPref, sessionManager);
  }
}
