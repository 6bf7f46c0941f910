/*
 * Provides the UserTheme-qualified IntPreference, made by PreferencesModule from the wrapper bound
 * as AppPreferencesWrapper. attach() fills the wrapper binding, getDependencies() reports it, and
 * get() passes its value to the module.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideUserThemeProvidesAdapter extends ProvidesBinding<IntPreference>
    implements Provider<IntPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideUserThemeProvidesAdapter(PreferencesModule module) {
    // true makes this a singleton binding, so every injection of this IntPreference gets the same
    // object.
    super("@com.torravio.valviro.core.data.preferences.annotations.UserTheme()/com.torravio.valviro.core.data.preferences.IntPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideUserTheme");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Uses the app-level wrapper, not the user-level one that the user type and login bindings
    // request.
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
  }

  @Override
  public IntPreference get() {
    return module.provideUserTheme(preferences.get());
  }
}
