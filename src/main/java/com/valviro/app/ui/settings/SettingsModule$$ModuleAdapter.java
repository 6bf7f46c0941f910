/*
 * Describes SettingsModule to Dagger 1: which members it may inject, its flags, and the two
 * provides bindings it adds. Each getBindings call wraps the given module instance in new
 * adapters, so the presenter and view bindings share that module's stored view.
 */
package com.valviro.app.ui.settings;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

@SuppressWarnings("ALL")
public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  /**
   * The "members/" prefix names a members-injection key, here the injected fields of
   * SettingsFragment.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.settings.SettingsFragment",  };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {  };

  public SettingsModule$$ModuleAdapter() {
    super(SettingsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, SettingsModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.settings.SettingsPresenter", new SettingsModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.settings.SettingsView", new SettingsModule$$ModuleAdapter$ProvideSettingsViewProvidesAdapter(module));
  }
}
