/*
 * Provides the FirstUpdateTutorialShown BooleanPreference, delegating its construction to
 * PreferencesModule with the wrapper bound as AppPreferencesWrapper. Linking runs attach(), then
 * getDependencies(), and only after that may get() be called.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideUpdateTutorialShownProvidesAdapter extends ProvidesBinding<BooleanPreference>
    implements Provider<BooleanPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideUpdateTutorialShownProvidesAdapter(PreferencesModule module) {
    super("@com.torravio.valviro.core.data.preferences.annotations.FirstUpdateTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideUpdateTutorialShown");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The request is by qualified key, so only a wrapper bound with AppPreferencesWrapper
    // satisfies it; this adapter's class loader is passed for the linker's lookup.
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing the wrapper here lets graph validation find a missing binding before any get() call.
    getBindings.add(preferences);
  }

  @Override
  public BooleanPreference get() {
    return module.provideFirstUpdateTutorialShown(preferences.get());
  }
}
