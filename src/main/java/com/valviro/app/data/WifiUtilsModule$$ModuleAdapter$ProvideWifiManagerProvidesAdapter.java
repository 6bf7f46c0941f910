/*
 * Dagger binding for WifiManager. attach looks up the Application binding by key, getDependencies
 * reports it for graph checks, and get passes the resolved Application to provideWifiManager.
 * attach must run before get, because app is null until then.
 */
package com.valviro.app.data;

import android.app.Application;
import android.net.wifi.WifiManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class WifiUtilsModule$$ModuleAdapter$ProvideWifiManagerProvidesAdapter
  extends ProvidesBinding<WifiManager>
  implements Provider<WifiManager>
{
  private final WifiUtilsModule module;
  private Binding<Application> app;
  
  public WifiUtilsModule$$ModuleAdapter$ProvideWifiManagerProvidesAdapter(WifiUtilsModule module)
  {
    // true marks the binding as singleton, matching @Singleton on provideWifiManager, so one
    // manager is shared.
    super("android.net.wifi.WifiManager", true, "com.valviro.app.data.WifiUtilsModule", "provideWifiManager");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.app = ((Binding)linker.requestBinding("android.app.Application", WifiUtilsModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.app);
  }
  
  @Override
  public WifiManager get()
  {
    return this.module.provideWifiManager(this.app.get());
  }
}
