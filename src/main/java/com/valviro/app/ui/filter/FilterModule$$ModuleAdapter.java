/*
 * Registers FilterModule with Dagger 1. It lists FiltersFragment as the only members-injection
 * target and contributes a single provides binding, keyed by the FiltersPresenter class name, for
 * the given module instance.
 */
package com.valviro.app.ui.filter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and utilities of its static graph.
 */
public final class FilterModule$$ModuleAdapter extends ModuleAdapter<FilterModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.locator.FiltersFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FilterModule$$ModuleAdapter() {
    // After INCLUDES the flags are complete and library, both true; the false before INCLUDES
    // means the module does not override bindings.
    super(FilterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, FilterModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.locator.FiltersPresenter", new FilterModule$$ModuleAdapter$ProvideFilterPresenterProvidesAdapter(module));
  }
}
