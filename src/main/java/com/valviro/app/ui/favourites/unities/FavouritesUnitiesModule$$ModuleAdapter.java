package com.valviro.app.ui.favourites.unities;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A <strong>ModuleAdapter</strong> is we have how a module will be loaded (seeded), what includes, injects,
 * and which classes needs static injection
 */
public final class FavouritesUnitiesModule$$ModuleAdapter extends ModuleAdapter<FavouritesUnitiesModule> {
  /**
   * This is the only type that may be injected through this module, as in the annotation's injects
   * list.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.favourites.unities.FavouritesUnitiesActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public FavouritesUnitiesModule$$ModuleAdapter() {
    // The false means no overriding of existing bindings. The two trues mark the module as
    // complete and as a library.
    super(FavouritesUnitiesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }
  @Override
  public void getBindings(BindingsGroup map, FavouritesUnitiesModule module) {
    // The presenter is registered under its class name, which is the key
    // FavouritesUnitiesActivity's adapter links against.
    map.contributeProvidesBinding("com.valviro.app.ui.favourites.unities.FavouritesUnitiesPresenter", new FavouritesUnitiesModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter(module));
  }

}
