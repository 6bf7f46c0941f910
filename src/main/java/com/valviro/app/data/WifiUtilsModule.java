/*
 * Dagger module that supplies the system WifiManager and two Wi-Fi receivers. The scanner receiver
 * is built around the WifiManager this module provides.
 */
package com.valviro.app.data;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.valviro.app.domain.interactors.implementations.WifiConnectionChangesReceiver;
import com.valviro.app.domain.interactors.implementations.WifiScannerReceiver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The Android Wi-Fi service and the two receivers the Wi-Fi connection manager registers.
 */
@Module(
    complete = false,
    library = true
)
public class WifiUtilsModule {

  @Provides @Singleton WifiManager provideWifiManager(Application app) {
    // Uses the application context so the service is not tied to an activity. @Singleton keeps one
    // manager per graph.
    return (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * Unscoped, so each injection point gets its own receiver.
   */
  @Provides WifiScannerReceiver provideWifiScannerReceiver(WifiManager wifiManager) {
    return new WifiScannerReceiver(wifiManager);
  }

  @Provides WifiConnectionChangesReceiver provideWifiConnectionChangesReceiver() {
    return new WifiConnectionChangesReceiver();
  }
}
