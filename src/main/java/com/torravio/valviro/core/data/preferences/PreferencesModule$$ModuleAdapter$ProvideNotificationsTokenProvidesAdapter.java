/*
 * Binds the @NotificationsToken StringPreference for a Dagger graph. provideNotificationsToken
 * builds it from the app-level PreferencesWrapper that attach resolves, and getDependencies
 * reports that wrapper so validation covers it.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideNotificationsTokenProvidesAdapter extends ProvidesBinding<StringPreference>
    implements Provider<StringPreference> {
  /**
   * Holds the linked wrapper binding after attach; it is null before.
   */
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideNotificationsTokenProvidesAdapter(PreferencesModule module) {
    // Passes the key, singleton flag, module class and provider method name, in that order.
    super("@com.torravio.valviro.core.data.preferences.annotations.NotificationsToken()/com.torravio.valviro.core.data.preferences.StringPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideNotificationsToken");
    this.module = module;
    // Library bindings are not reported as unused during full graph validation.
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
    // Calls preferences.get() first, so the wrapper exists before the module method runs.
    return module.provideNotificationsToken(preferences.get());
  }
}
