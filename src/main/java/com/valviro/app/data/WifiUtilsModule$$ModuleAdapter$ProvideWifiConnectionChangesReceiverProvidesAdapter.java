/*
 * Dagger binding whose get calls the module's provideWifiConnectionChangesReceiver each time, with
 * no dependencies of its own.
 */
package com.valviro.app.data;

import com.valviro.app.domain.interactors.implementations.WifiConnectionChangesReceiver;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class WifiUtilsModule$$ModuleAdapter$ProvideWifiConnectionChangesReceiverProvidesAdapter
  extends ProvidesBinding<WifiConnectionChangesReceiver>
  implements Provider<WifiConnectionChangesReceiver>
{
  private final WifiUtilsModule module;
  
  public WifiUtilsModule$$ModuleAdapter$ProvideWifiConnectionChangesReceiverProvidesAdapter(WifiUtilsModule module)
  {
    // The false flag makes the binding non-singleton, so each injection gets a new receiver. The
    // key string must equal the key the module adapter registers.
    super("com.valviro.app.domain.interactors.implementations.WifiConnectionChangesReceiver", false, "com.valviro.app.data.WifiUtilsModule", "provideWifiConnectionChangesReceiver");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public WifiConnectionChangesReceiver get()
  {
    return this.module.provideWifiConnectionChangesReceiver();
  }
}
