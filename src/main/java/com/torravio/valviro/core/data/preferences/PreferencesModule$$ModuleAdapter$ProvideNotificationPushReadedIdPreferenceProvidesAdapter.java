/*
 * Provides the @NotificationReadedID IntPreference to a Dagger graph from the user-level
 * PreferencesWrapper. attach resolves that wrapper, getDependencies reports it, and get forwards
 * it to provideNotificationReadedId on the held module.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideNotificationPushReadedIdPreferenceProvidesAdapter extends ProvidesBinding<IntPreference>
    implements Provider<IntPreference> {
  private Binding<PreferencesWrapper> preferences;
  /**
   * Final and set in the constructor, so every get uses the same module instance.
   */
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideNotificationPushReadedIdPreferenceProvidesAdapter(PreferencesModule module) {
    // With the singleton flag true, the graph keeps one IntPreference for this key.
    super("@com.torravio.valviro.core.data.preferences.annotations.NotificationReadedID()/com.torravio.valviro.core.data.preferences.IntPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideNotificationPushReadedIdPreference");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Requests the @UserPreferencesWrapper key, so this preference is built on the user-level
    // wrapper, not the app-level one.
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
  }

  @Override
  public IntPreference get() {
    return module.provideNotificationReadedId(preferences.get());
  }
}
