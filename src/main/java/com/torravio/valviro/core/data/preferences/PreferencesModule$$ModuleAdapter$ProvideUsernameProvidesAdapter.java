/*
 * Supplies the Username StringPreference through PreferencesModule, using the wrapper bound as
 * UserPreferencesWrapper. The linker resolves that wrapper in attach() and reports it in
 * getDependencies(), and get() then delegates to the module.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideUsernameProvidesAdapter extends ProvidesBinding<StringPreference>
    implements Provider<StringPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideUsernameProvidesAdapter(PreferencesModule module) {
    // Singleton scope via true keeps one Username preference per graph; library status below keeps
    // an unused binding from being flagged.
    super("@com.torravio.valviro.core.data.preferences.annotations.Username()/com.torravio.valviro.core.data.preferences.StringPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideUsername");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
  }

  @Override
  public StringPreference get() {
    // Fails with NullPointerException if get() is reached before attach() has linked preferences.
    return module.provideUsername(preferences.get());
  }
}
