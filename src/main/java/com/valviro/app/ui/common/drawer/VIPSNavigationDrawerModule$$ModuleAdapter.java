/*
 * Tells Dagger what VIPSNavigationDrawerModule contributes: members injection for
 * NavigationDrawerFragment, no static injections and no included modules. Its one provides method
 * is registered under the NavigationDrawerPresenter key.
 */
package com.valviro.app.ui.common.drawer;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class VIPSNavigationDrawerModule$$ModuleAdapter extends ModuleAdapter<VIPSNavigationDrawerModule> {
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.common.drawer.NavigationDrawerFragment",
      };
  private static final Class<?>[] STATIC_INJECTIONS = {
      };
  private static final Class<?>[] INCLUDES = {
      };

  public VIPSNavigationDrawerModule$$ModuleAdapter() {
    // false is the overrides flag; the two trues are complete and library.
    super(VIPSNavigationDrawerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, VIPSNavigationDrawerModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.common.drawer.NavigationDrawerPresenter", new VIPSNavigationDrawerModule$$ModuleAdapter$ProvideNavigationDrawerPresenterProvidesAdapter(module));
  }
}
