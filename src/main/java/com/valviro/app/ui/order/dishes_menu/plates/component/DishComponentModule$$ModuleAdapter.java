/*
 * Describes DishComponentModule to the graph: it can inject ComponentDetailActivity members and
 * has no static injections or includes. It contributes one binding, the presenter provider, built
 * around the given module instance.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class DishComponentModule$$ModuleAdapter extends ModuleAdapter<DishComponentModule> {
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public DishComponentModule$$ModuleAdapter() {
    // The flags mean not overriding, complete and library.
    super(DishComponentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, DishComponentModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailPresenter", new DishComponentModule$$ModuleAdapter$ProvideComponentDetialPresenterProvidesAdapter(module));
  }

}
