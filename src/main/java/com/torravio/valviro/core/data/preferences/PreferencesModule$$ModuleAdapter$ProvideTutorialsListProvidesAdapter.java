/*
 * Makes the TutorialsList-qualified StringPreference available to a Dagger object graph, building
 * it through PreferencesModule from the wrapper bound as AppPreferencesWrapper. The linker first
 * calls attach() to resolve that wrapper, getDependencies() reports it for graph checks, and get()
 * hands it to the module.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideTutorialsListProvidesAdapter extends ProvidesBinding<StringPreference>
    implements Provider<StringPreference> {
  /**
   * Stays null until attach() runs, so get() must not be reached before linking.
   */
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideTutorialsListProvidesAdapter(PreferencesModule module) {
    // The key joins the qualifier annotation and the type with a slash; true asks for singleton
    // scope, so the graph reuses the first value.
    super("@com.torravio.valviro.core.data.preferences.annotations.TutorialsList()/com.torravio.valviro.core.data.preferences.StringPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideTutorialsList");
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
    return module.provideTutorialsList(preferences.get());
  }
}
