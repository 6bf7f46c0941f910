/*
 * Provides the UsernameSimple StringPreference, a separate key from Username, built by
 * PreferencesModule from the wrapper qualified as UserPreferencesWrapper. attach() fills the
 * wrapper binding that getDependencies() reports and get() reads.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideUsernameSimpleProvidesAdapter extends ProvidesBinding<StringPreference>
    implements Provider<StringPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideUsernameSimpleProvidesAdapter(PreferencesModule module) {
    // UsernameSimple and Username are distinct qualifiers, so each injection site receives its own
    // preference object.
    super("@com.torravio.valviro.core.data.preferences.annotations.UsernameSimple()/com.torravio.valviro.core.data.preferences.StringPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideUsernameSimple");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Like Username, this draws on the user-level wrapper rather than the app-level one.
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
  }

  @Override
  public StringPreference get() {
    return module.provideUsernameSimple(preferences.get());
  }
}
