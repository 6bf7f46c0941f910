/*
 * Tells Dagger which bindings HomeFragmentModule contributes: a single provider for
 * HomeFragmentPresenter, with HomeFragment as the only type it may inject members into.
 */
package com.valviro.app.ui.home;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers the bindings provided by {@link HomeFragmentModule}.
 */
public final class HomeFragmentModule$$ModuleAdapter extends ModuleAdapter<HomeFragmentModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.home.HomeFragment" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public HomeFragmentModule$$ModuleAdapter() {
    // Arguments mirror the module annotation: no static injections, overrides false, no includes,
    // complete false and library false.
    super(HomeFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public void getBindings(BindingsGroup map, HomeFragmentModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.home.HomeFragmentPresenter", new HomeFragmentModule$$ModuleAdapter$ProvideHomeFragmentPresenterProvidesAdapter(module));
  }
}
