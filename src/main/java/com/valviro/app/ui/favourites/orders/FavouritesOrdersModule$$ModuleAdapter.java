/*
 * Dagger module adapter that registers the single presenter binding of FavouritesOrdersModule with
 * the object graph.
 */
package com.valviro.app.ui.favourites.orders;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link FavouritesOrdersModule}.
 */
public final class FavouritesOrdersModule$$ModuleAdapter extends ModuleAdapter<FavouritesOrdersModule> {
  /**
   * Members key of FavouritesOrdersActivity, the one class this module injects.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.favourites.orders.FavouritesOrdersActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FavouritesOrdersModule$$ModuleAdapter() {
    // Following the module class and the three arrays: false means it overrides no bindings, true
    // marks the module complete, true marks it library.
    super(FavouritesOrdersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, FavouritesOrdersModule module) {
    // A new provides-adapter is made for each call and keyed by the presenter's class name.
    map.contributeProvidesBinding("com.valviro.app.ui.favourites.orders.FavouritesOrdersPresenter", new FavouritesOrdersModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter(module));
  }
}
