/*
 * Supplies the FirstWifiTutorialShown BooleanPreference, delegating to PreferencesModule with the
 * wrapper qualified as AppPreferencesWrapper. attach() resolves the wrapper, getDependencies()
 * lists it for validation, and get() passes it along.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideWifiTutorialShownProvidesAdapter extends ProvidesBinding<BooleanPreference>
    implements Provider<BooleanPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideWifiTutorialShownProvidesAdapter(PreferencesModule module) {
    // The key binds this Boolean preference to the FirstWifiTutorialShown qualifier, so the other
    // tutorial flags stay separate bindings.
    super("@com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideWifiTutorialShown");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Without this entry the graph would not know that this binding needs the wrapper linked
    // first.
    getBindings.add(preferences);
  }

  @Override
  public BooleanPreference get() {
    return module.provideFirstWifiTutorialShown(preferences.get());
  }
}
