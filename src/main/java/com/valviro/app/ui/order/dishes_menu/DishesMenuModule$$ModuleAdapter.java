/*
 * Describes DishesMenuModule to Dagger: the two activities it may inject, no static injections or
 * includes, and a single provided binding for the presenter.
 */
package com.valviro.app.ui.order.dishes_menu;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link DishesMenuModule}.
 */
public final class DishesMenuModule$$ModuleAdapter extends ModuleAdapter<DishesMenuModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.order.dishes_menu.DishesMenuActivity", "members/com.valviro.app.ui.order.dishes_menu.DishesMenuActivityFromFavouriteActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public DishesMenuModule$$ModuleAdapter() {
    // After INCLUDES the flags are: not overriding, complete, and library.
    super(DishesMenuModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, DishesMenuModule module) {
    // Registers the presenter binding, built around this module instance, under the presenter's
    // type name.
    map.contributeProvidesBinding("com.valviro.app.ui.order.dishes_menu.DishesMenuPresenter", new DishesMenuModule$$ModuleAdapter$ProvideDishesMenuFamiliesPresenterProvidesAdapter(module));
  }
}
