/*
 * Supplies SettingsView to the graph by returning the view the SettingsModule instance was built
 * with. With no dependencies, it overrides neither attach nor getDependencies.
 */
package com.valviro.app.ui.settings;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class SettingsModule$$ModuleAdapter$ProvideSettingsViewProvidesAdapter
    extends ProvidesBinding<SettingsView>
    implements Provider<SettingsView> {
  private final SettingsModule module;

  public SettingsModule$$ModuleAdapter$ProvideSettingsViewProvidesAdapter(SettingsModule module) {
    super("com.valviro.app.ui.settings.SettingsView", false, "com.valviro.app.ui.settings.SettingsModule", "provideSettingsView");
    this.module = module;
    setLibrary(true);
  }

  @Override public SettingsView get() {
    return module.provideSettingsView();
  }
}
