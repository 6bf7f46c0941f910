/*
 * Dagger binding for WifiScannerReceiver that depends on the WifiManager binding. attach resolves
 * WifiManager by its key, getDependencies reports it so the graph can be checked, and each get
 * builds a new receiver around the WifiManager that binding supplies.
 */
package com.valviro.app.data;

import android.net.wifi.WifiManager;
import com.valviro.app.domain.interactors.implementations.WifiScannerReceiver;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class WifiUtilsModule$$ModuleAdapter$ProvideWifiScannerReceiverProvidesAdapter
  extends ProvidesBinding<WifiScannerReceiver>
  implements Provider<WifiScannerReceiver>
{
  private final WifiUtilsModule module;
  private Binding<WifiManager> wifiManager;
  
  public WifiUtilsModule$$ModuleAdapter$ProvideWifiScannerReceiverProvidesAdapter(WifiUtilsModule module)
  {
    // Not a singleton, so every injection point receives a fresh receiver.
    super("com.valviro.app.domain.interactors.implementations.WifiScannerReceiver", false, "com.valviro.app.data.WifiUtilsModule", "provideWifiScannerReceiver");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // This key must match the one registered for the WifiManager provider in the module adapter,
    // otherwise the dependency cannot be resolved.
    this.wifiManager = ((Binding)linker.requestBinding("android.net.wifi.WifiManager", WifiUtilsModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.wifiManager);
  }
  
  @Override
  public WifiScannerReceiver get()
  {
    return this.module.provideWifiScannerReceiver(this.wifiManager.get());
  }
}
