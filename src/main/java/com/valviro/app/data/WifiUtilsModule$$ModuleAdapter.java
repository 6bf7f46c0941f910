/*
 * Registers the module's three providers with the Dagger graph, each keyed by the fully qualified
 * name of the type it supplies. The constructor flags mirror the module annotation: nothing
 * injected or included, complete false so the Application dependency can come from another module,
 * and library true.
 */
package com.valviro.app.data;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class WifiUtilsModule$$ModuleAdapter extends ModuleAdapter<WifiUtilsModule> {
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public WifiUtilsModule$$ModuleAdapter() {
    super(WifiUtilsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public WifiUtilsModule newModule() {
    // Supplies the module instance that the provider adapters in getBindings call into.
    return new WifiUtilsModule();
  }

  @Override public void getBindings(BindingsGroup map, WifiUtilsModule module) {
    map.contributeProvidesBinding("android.net.wifi.WifiManager", new WifiUtilsModule$$ModuleAdapter$ProvideWifiManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.interactors.implementations.WifiScannerReceiver", new WifiUtilsModule$$ModuleAdapter$ProvideWifiScannerReceiverProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.interactors.implementations.WifiConnectionChangesReceiver", new WifiUtilsModule$$ModuleAdapter$ProvideWifiConnectionChangesReceiverProvidesAdapter(module));
  }
}
