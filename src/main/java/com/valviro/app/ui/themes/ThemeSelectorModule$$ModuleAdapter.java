/*
 * Registers the module's single provides binding under the ThemeSelectorPresenter key and declares
 * the activity as the type the module can inject.
 */
package com.valviro.app.ui.themes;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link ThemeSelectorModule}.
 */
public final class ThemeSelectorModule$$ModuleAdapter extends ModuleAdapter<ThemeSelectorModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.themes.ThemeSelectorActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ThemeSelectorModule$$ModuleAdapter() {
    // The arguments are the module class, the injectable keys, no static injections, not
    // overriding, no includes, complete, and library.
    super(ThemeSelectorModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, ThemeSelectorModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.themes.ThemeSelectorPresenter", new ThemeSelectorModule$$ModuleAdapter$ProvideThemeSelectorPresenterProvidesAdapter(module));
  }
}
