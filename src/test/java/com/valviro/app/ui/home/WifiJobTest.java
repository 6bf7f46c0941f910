package com.valviro.app.ui.home;

import static com.valviro.app.ClubScreens.inputs;
import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.data.PreferencesWrapperImpl;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.home.tutorial.FirstWifiTutorialActivity;
import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;

import java.io.InputStream;
import java.time.Duration;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import stubserver.StubServer;

/**
 * From the home Wi-Fi button, past the first-time tutorial, the app joins the
 * strongest allowed restaurant network that a scan finds, probes the captive portal, asks for the
 * password and has the portal (the backend replacement's) authorize the member, once he types his
 * own.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiJobTest {

  private static StubServer backend;
  private static String savedWifiUrl;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
    savedWifiUrl = System.getProperty("valviro.wifi.url");
    System.setProperty("valviro.wifi.url", backend.wifiUrl());
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
    if (savedWifiUrl == null) System.clearProperty("valviro.wifi.url");
    else System.setProperty("valviro.wifi.url", savedWifiUrl);
  }

  // ButterKnife lets the next click through only after the main looper runs
  @After public void idleAfterClicks() {
    idle();
  }

  @Test public void homeWifiButtonJoinsTheRestaurantNetworkAndThePortalAuthorizesTheMember() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    // the member logs in from home's "Entrar": the popup saves him and keeps the allowed SSIDs (getWifiConfig)
    final HomeActivity home = ClubScreens.loginFromHome("socio@example.com", "socio-secret");
    PreferencesWrapperImpl preferences = new PreferencesWrapperImpl(app, null);
    final StringArrayPreference allowed =
        new StringArrayPreference(preferences, "allowed_ssids_for_wifi_auto_connect");
    waitFor(() -> allowed.get() != null && allowed.get().contains("VIPS_WIFI"));
    // the popup remembers the login password for the Wi-Fi; without one home asks for it
    new StringPreference(preferences, "rememberPasswordForWifi").delete();

    // a scan finds the restaurant's network among others; the phone knows none yet
    WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    shadowOf(wifi).setScanResults(Arrays.asList(scan("Otra-Red", -40), scan("VIPS_WIFI", -55)));

    ClubScreens.forgetStarted(home);
    home.findViewById(R.id.wifiButton).performClick();
    Intent toTutorial = shadowOf(home).getNextStartedActivity();
    assertEquals(FirstWifiTutorialActivity.class.getName(), toTutorial.getComponent().getClassName());
    Activity tutorial = start(FirstWifiTutorialActivity.class, toTutorial);
    shadowOf(tutorial).clickMenuItem(R.id.action_skip_tutorial);
    shadowOf(home).receiveResult(toTutorial, shadowOf(tutorial).getResultCode(), null);

    // the scan's pick is joined; the system then reports the device on it
    waitFor(() -> wifi.getConfiguredNetworks().size() == 1);
    assertEquals("\"VIPS_WIFI\"", wifi.getConfiguredNetworks().get(0).SSID);
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("VIPS_WIFI");
    shadowOf(wifi).setConnectionInfo(info);
    app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
            NetworkInfo.State.CONNECTED)));

    // the portal answered the probe: home asks for the password; once the portal has answered a
    // wrong one (home stops loading), the button asks for it again, and the member types his own
    typePassword(home, "otra-clave");
    View loading = home.findViewById(R.id.swipe_progress_bar);
    waitFor(() -> loading.getVisibility() == View.GONE);
    home.findViewById(R.id.wifiButton).performClick();
    typePassword(home, "socio-secret");

    String connected = home.getString(R.string.you_are_already_connected_to_the_wifi);
    // after the ones shown before it, each in its turn on the main looper's clock
    assertTrue(waitFor(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      return shows(home.getWindow().getDecorView(), connected);
    }));
    // the portal lets the device out now
    try (InputStream probe = new URL(backend.wifiUrl()).openStream()) {
      assertTrue(new String(probe.readAllBytes(), StandardCharsets.UTF_8).contains("Success"));
    }
  }

  /** Types the password in the dialog home shows for it. */
  private static void typePassword(HomeActivity home, String password) throws Exception {
    DialogFragment passwordDialog = waitFor(() -> {
      DialogFragment shown = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(FieldViewDialogFragment.ID);
      return shown != null && shown.getDialog() != null && shown.getDialog().isShowing() ? shown : null;
    });
    inputs(passwordDialog.getDialog().getWindow().getDecorView()).get(0).setText(password);
    ((AlertDialog) passwordDialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
  }

  private static ScanResult scan(String ssid, int level) {
    ScanResult result = new ScanResult();
    result.SSID = ssid;
    result.level = level;
    return result;
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
