/*
 * Registers the favourites module with Dagger 1. It declares the activity as the only
 * members-injection entry point and contributes the single presenter binding to the bindings
 * group, keyed by the presenter's class name.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class FavouriteFiscalDataActivityModule$$ModuleAdapter extends ModuleAdapter<FavouriteFiscalDataActivityModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public FavouriteFiscalDataActivityModule$$ModuleAdapter() {
    // Passes the module class and entry points, no static injections, overrides false, no
    // includes, complete true and library true, mirroring the module annotation.
    super(FavouriteFiscalDataActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override 
  public void getBindings(BindingsGroup map, FavouriteFiscalDataActivityModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivityPresenter", new FavouriteFiscalDataActivityModule$$ModuleAdapter$ProvideFavouriteFiscalDataPresenterProvidesAdapter(module));
  }
}
