/*
 * Binds the UserId-qualified StringPreference, which PreferencesModule creates from the wrapper
 * qualified as AppPreferencesWrapper. The preferences field links the two: attach() fills it,
 * getDependencies() exposes it, get() reads it.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideUserIdProvidesAdapter extends ProvidesBinding<StringPreference>
    implements Provider<StringPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideUserIdProvidesAdapter(PreferencesModule module) {
    // Singleton scope via true means callers sharing the graph share one StringPreference
    // instance.
    super("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideUserId");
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
    getBindings.add(preferences);
  }

  @Override
  public StringPreference get() {
    // Throws NullPointerException if attach() has not yet filled preferences.
    return module.provideUserId(preferences.get());
  }
}
