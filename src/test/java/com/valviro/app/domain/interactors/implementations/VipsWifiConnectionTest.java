/*
 * Checks that the allowed-network connection manager, wrapped around the generic connection
 * manager, joins the strongest scan result whose SSID is on the stored allowed list. The test
 * fakes three scan results through the Robolectric WifiManager shadow and stores two allowed SSIDs
 * in a string-array preference. A listener records every callback into a list. The main looper is
 * then drained so the scan-results broadcast reaches the manager before the events and the
 * configured network are asserted.
 */
package com.valviro.app.domain.interactors.implementations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.valviro.app.data.PreferencesWrapperImpl;
import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rule the Wi-Fi job (ui/home/WifiJobTest) rests on where a scan finds several allowed networks: the
 * managers the application graph binds join the strongest of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipsWifiConnectionTest {

  @Test public void joinsTheStrongestAllowedNetwork() {
    Application app = RuntimeEnvironment.getApplication();
    WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    // The strongest result, at -30 dBm, is not on the allowed list, so the expected choice is the
    // -50 dBm entry over the -80 dBm one; picking the strongest scan overall would join the wrong
    // network.
    shadowOf(wifiManager).setScanResults(
        Arrays.asList(scanResult("Otra-Red", -30), scanResult("VIPS-Clientes", -50),
            scanResult("Wok-Clientes", -80)));
    StringArrayPreference allowed =
        new StringArrayPreference(new PreferencesWrapperImpl(app, null), "allowed_ssids");
    // Both allowed SSIDs appear in the scan, so the outcome depends on signal level and not merely
    // on which networks are allowed.
    allowed.set(Arrays.asList("VIPS-Clientes", "Wok-Clientes"));
    final List<String> events = new ArrayList<>();

    VipsWifiConnectionManagerImpl manager = new VipsWifiConnectionManagerImpl(
        new WifiConnectionManagerImpl(app, new WifiScannerReceiver(wifiManager),
            new WifiConnectionChangesReceiver(), wifiManager), allowed);
    manager.setWifiConnectionListener(new WifiConnectionListener() {
      @Override public void onNotAvailableAllowedAPNs() {
        events.add("not available");
      }

      @Override public void onVipsNetworkConnected() {
        events.add("connected");
      }

      @Override public void onAlreadyConnected() {
        events.add("already connected");
      }

      @Override public void onConnecting() {
        events.add("connecting");
      }
    });
    // The scan the manager starts ends with the scan-results broadcast.
    manager.connectToVipsWifi();
    // Without idling, the posted broadcast stays queued and the events list would still be empty
    // at the assertion.
    shadowOf(Looper.getMainLooper()).idle();

    // A single "connecting" event means neither the not-available path nor the already-connected
    // path ran.
    assertEquals(Collections.singletonList("connecting"), events);
    WifiConfiguration joined = wifiManager.getConfiguredNetworks().get(0);
    // The expected SSID carries surrounding double quotes, the form WifiConfiguration uses for a
    // plain-text SSID; reading index 0 assumes the shadow held no configured network before the
    // join.
    assertEquals("\"VIPS-Clientes\"", joined.SSID);
  }

  /**
   * level is the signal strength in dBm, where values closer to zero are stronger, so -30 beats
   * -50 and -50 beats -80.
   */
  private static ScanResult scanResult(String ssid, int level) {
    ScanResult result = new ScanResult();
    result.SSID = ssid;
    result.level = level;
    return result;
  }
}
