/*
 * Makes the VisaUrl StringPreference available to the object graph, built by PreferencesModule
 * from the wrapper bound as AppPreferencesWrapper. get() relies on attach() having run first to
 * resolve that wrapper.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideVisaUrlProvidesAdapter extends ProvidesBinding<StringPreference>
    implements Provider<StringPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideVisaUrlProvidesAdapter(PreferencesModule module) {
    // With true, the graph caches the first result of get() and hands that same instance to later
    // injections.
    super("@com.torravio.valviro.core.data.preferences.annotations.VisaUrl()/com.torravio.valviro.core.data.preferences.StringPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideVisaUrl");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The app-level wrapper is requested here, by its full qualified key.
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
  }

  @Override
  public StringPreference get() {
    return module.provideVisaUrl(preferences.get());
  }
}
