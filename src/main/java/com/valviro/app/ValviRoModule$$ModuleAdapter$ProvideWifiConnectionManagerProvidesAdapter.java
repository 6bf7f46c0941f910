/*
 * Binds WifiConnectionManager to ValviRoModule.provideWifiConnectionManager, which needs the
 * application, two Wi-Fi broadcast receivers and the system WifiManager. attach looks up these
 * four bindings by key. getDependencies reports them so the graph can check that each one
 * resolves. get reads each value and passes all four to the module method. The VIPS connection
 * manager binding in the same module requests this key, so it always receives the instance
 * produced here.
 */
package com.valviro.app;

import android.app.Application;
import android.net.wifi.WifiManager;
import com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionManager;
import com.valviro.app.domain.interactors.implementations.WifiConnectionChangesReceiver;
import com.valviro.app.domain.interactors.implementations.WifiScannerReceiver;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvideWifiConnectionManagerProvidesAdapter
  extends ProvidesBinding<WifiConnectionManager>
  implements Provider<WifiConnectionManager>
{
  private final ValviRoModule module;
  private Binding<Application> app;
  private Binding<WifiScannerReceiver> wifiScannerReceiver;
  private Binding<WifiConnectionChangesReceiver> connectionChangesReceiver;
  private Binding<WifiManager> wifiManager;
  
  public ValviRoModule$$ModuleAdapter$ProvideWifiConnectionManagerProvidesAdapter(ValviRoModule module)
  {
    // The flag is true, matching @Singleton, so every consumer, including the VIPS manager, shares
    // one connection manager.
    super("com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionManager", true, "com.valviro.app.ValviRoModule", "provideWifiConnectionManager");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // This resolves to provideApplication in the same module.
    this.app = ((Binding)linker.requestBinding("android.app.Application", ValviRoModule.class, getClass().getClassLoader()));
    // This module does not provide the receiver or the WifiManager; they come from other bindings
    // in the graph, which is why the module is declared incomplete.
    this.wifiScannerReceiver = ((Binding)linker.requestBinding("com.valviro.app.domain.interactors.implementations.WifiScannerReceiver", ValviRoModule.class, getClass().getClassLoader()));
    this.connectionChangesReceiver = ((Binding)linker.requestBinding("com.valviro.app.domain.interactors.implementations.WifiConnectionChangesReceiver", ValviRoModule.class, getClass().getClassLoader()));
    this.wifiManager = ((Binding)linker.requestBinding("android.net.wifi.WifiManager", ValviRoModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.app);
    dependencies.add(this.wifiScannerReceiver);
    dependencies.add(this.connectionChangesReceiver);
    dependencies.add(this.wifiManager);
  }
  
  @Override
  public WifiConnectionManager get()
  {
    // Arguments are passed in the module method's order: application, scanner receiver,
    // connection-changes receiver, WifiManager.
    return this.module.provideWifiConnectionManager(this.app.get(), this.wifiScannerReceiver.get(), this.connectionChangesReceiver.get(), this.wifiManager.get());
  }
}
