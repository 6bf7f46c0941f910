/*
 * Supplies the StringArrayPreference qualified with AllowedSSIDsForWifiAutoConnect to a Dagger
 * object graph. The module method provideAllowedSsidsForWifiAutoConnect builds it from the
 * PreferencesWrapper qualified with AppPreferencesWrapper. The linker resolves that wrapper in
 * attach, and getDependencies reports it, both before get is called.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesModule$$ModuleAdapter$ProvideAllowedSSIDsForWifiAutoConnectProvidesAdapter extends ProvidesBinding<StringArrayPreference>
    implements Provider<StringArrayPreference> {
  private Binding<PreferencesWrapper> preferences;
  private final PreferencesModule module;

  public PreferencesModule$$ModuleAdapter$ProvideAllowedSSIDsForWifiAutoConnectProvidesAdapter(PreferencesModule module) {
    // The key string joins the qualifier and the type, so only injection points carrying that
    // qualifier receive this list. The true flag makes it a singleton.
    super("@com.torravio.valviro.core.data.preferences.annotations.AllowedSSIDsForWifiAutoConnect()/com.torravio.valviro.core.data.preferences.StringArrayPreference", true, "com.torravio.valviro.core.data.preferences.PreferencesModule", "provideAllowedSSIDsForWifiAutoConnect");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The wrapper binding is requested here, not in the constructor, because it needs the linker;
    // until then the field stays null.
    preferences = (Binding<PreferencesWrapper>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", PreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
  }

  @Override
  public StringArrayPreference get() {
    return module.provideAllowedSsidsForWifiAutoConnect(preferences.get());
  }
}
