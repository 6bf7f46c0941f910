/*
 * Supplies the DocumentId-qualified StringPreference via PreferencesModule, but unlike the
 * app-level keys it draws on the wrapper bound as UserPreferencesWrapper. attach() resolves that
 * wrapper, getDependencies() reports it, and get() passes it to the module.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideUserLoginDocumentIdProvidesAdapter extends ProvidesBinding<StringPreference>
    implements Provider<StringPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideUserLoginDocumentIdProvidesAdapter(PreferencesModule module) {
    super("@com.torravio.valviro.core.data.preferences.annotations.DocumentId()/com.torravio.valviro.core.data.preferences.StringPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideUserLoginDocumentId");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Requests the user-level wrapper; pointing this at the app-level key would store the value in
    // the other preferences set.
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
  }

  @Override
  public StringPreference get() {
    // Each call asks the module for a new preference over the resolved wrapper; reuse comes from
    // singleton scope in the graph.
    return module.provideDocumentId(preferences.get());
  }
}
