/*
 * Supplies the BooleanPreference qualified by FirstTwitterRegisterTutorialShown, made by
 * PreferencesModule from the app-level preferences wrapper. attach() has to resolve the wrapper
 * binding before get() can pass it on to the module.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideTwitterRegisterTutorialShownProvidesAdapter extends ProvidesBinding<BooleanPreference>
    implements Provider<BooleanPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideTwitterRegisterTutorialShownProvidesAdapter(PreferencesModule module) {
    // The true flag requests singleton scope; the two trailing strings identify the module class
    // and provider method this binding stands for.
    super("@com.torravio.valviro.core.data.preferences.annotations.FirstTwitterRegisterTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideTwitterRegisterTutorialShown");
    this.module = module;
    // Marks the binding as library-owned, so the graph does not report it when nothing injects it.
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
  public BooleanPreference get() {
    // Returns whatever the module builds from the resolved wrapper; any singleton caching is done
    // by the graph, not here.
    return module.provideFirstTwitterRegisterTutorialShown(preferences.get());
  }
}
