/*
 * Registers ValviRoMenuModule with Dagger. It lists the fragment as the one class the module
 * injects, and through getBindings it contributes the presenter's provides adapter, built around
 * the given module instance.
 */
package com.valviro.app.ui.valviro;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ValviRoMenuModule$$ModuleAdapter extends ModuleAdapter<ValviRoMenuModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.valviro.ValviRoMenuFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ValviRoMenuModule$$ModuleAdapter() {
    // The flags are: overrides false, then complete and library both true.
    super(ValviRoMenuModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ValviRoMenuModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.valviro.ValviRoPresenter", new ValviRoMenuModule$$ModuleAdapter$ProvideValviRoPresenterProvidesAdapter(module));
  }
}
