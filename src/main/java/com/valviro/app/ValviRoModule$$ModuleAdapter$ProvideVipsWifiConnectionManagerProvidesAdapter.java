/*
 * Binds VipsWifiConnectionManager to the result of ValviRoModule.provideVipsWifiConnectionManager,
 * passing it the shared WifiConnectionManager and the allowed-SSID preference. attach resolves
 * both bindings by key, and getDependencies reports them for graph checking. get reads their
 * values and hands them to the module in its parameter order. Because the base
 * WifiConnectionManager is itself a singleton binding, every instance built here wraps the same
 * connection manager.
 */
package com.valviro.app;

import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager;
import com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvideVipsWifiConnectionManagerProvidesAdapter
  extends ProvidesBinding<VipsWifiConnectionManager>
  implements Provider<VipsWifiConnectionManager>
{
  private final ValviRoModule module;
  private Binding<WifiConnectionManager> wifiConnectionManager;
  private Binding<StringArrayPreference> allowedSSIDsForWifiAutoConnect;
  
  public ValviRoModule$$ModuleAdapter$ProvideVipsWifiConnectionManagerProvidesAdapter(ValviRoModule module)
  {
    // The flag is true, matching @Singleton, so one VIPS manager serves the whole graph.
    super("com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager", true, "com.valviro.app.ValviRoModule", "provideVipsWifiConnectionManager");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // This resolves to provideWifiConnectionManager in this same module, so the VIPS manager is
    // built on top of that singleton.
    this.wifiConnectionManager = ((Binding)linker.requestBinding("com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionManager", ValviRoModule.class, getClass().getClassLoader()));
    // The qualifier selects the StringArrayPreference that holds the SSIDs permitted for automatic
    // connection.
    this.allowedSSIDsForWifiAutoConnect = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AllowedSSIDsForWifiAutoConnect()/com.torravio.valviro.core.data.preferences.StringArrayPreference", ValviRoModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.wifiConnectionManager);
    dependencies.add(this.allowedSSIDsForWifiAutoConnect);
  }
  
  @Override
  public VipsWifiConnectionManager get()
  {
    // Parameter order matches the module method: the connection manager first, then the SSID
    // preference.
    return this.module.provideVipsWifiConnectionManager(this.wifiConnectionManager.get(), this.allowedSSIDsForWifiAutoConnect.get());
  }
}
