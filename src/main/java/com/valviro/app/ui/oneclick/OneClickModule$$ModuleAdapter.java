/*
 * Describes the module to the graph: it lists the activity the module may inject and contributes
 * the presenter and view bindings, each keyed by its type name.
 */
package com.valviro.app.ui.oneclick;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for OneClickModule.
 */
public final class OneClickModule$$ModuleAdapter extends ModuleAdapter<OneClickModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.oneclick.OneClickConfigurationActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public OneClickModule$$ModuleAdapter() {
    // The flags mirror the module annotation: no overrides, complete, and library, with no
    // included modules or static injections.
    super(OneClickModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, OneClickModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.oneclick.OneClickPresenter", new OneClickModule$$ModuleAdapter$ProvideOneClickPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.oneclick.OneClickView", new OneClickModule$$ModuleAdapter$ProvidesOneClickViewProvidesAdapter(module));
  }
}
