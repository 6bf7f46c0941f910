package com.valviro.app.ui.promos;

import static com.valviro.app.ClubScreens.find;
import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.ListView;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.squareup.picasso.PicassoProvider;
import com.torravio.valviro.core.data.HomeSection;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.promos.tutorial.FirstScanQRTutorialActivity;
import com.valviro.app.ui.qr.ScannerQRActivity;
import com.valviro.app.ui.settings.tutorial.FirstShareTutorialActivity;

import java.util.Locale;
import java.util.TreeSet;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * The promotions section's jobs (near you, a promotion added by its QR, sharing) on the real Application, graph and
 * screens, against the backend replacement (public campaign "2x1 en hamburguesas" in VIPS Gran Vía
 * and VIPS Chiado; "Café gratis", QR "QRPRM2001", in Starbucks Sol).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesOnDevice.ShadowGoogleApiClient.class, PlayServicesOnDevice.ShadowSettingsClient.class,
    PlayServicesOnDevice.ShadowFusedLocationProviderClient.class, PlayServicesOnDevice.ShadowGeocoder.class},
    instrumentedPackages = {"com.google.android.gms.common.api.internal", "com.google.android.gms.location"})
public class PromosJobsTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Before public void grantPermissions() {
    // Android creates the manifest's providers as the app starts, Robolectric only on first use
    Robolectric.setupContentProvider(PicassoProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
  }

  @After public void allowFileAddressesAgain() {
    StrictMode.disableDeathOnFileUriExposure();
  }

  /** "near you" lists the public promotions the server gives for the device's fix. */
  @Test public void nearYouListsThePromotionsAroundTheDevicesFix() throws Exception {
    PlayServicesOnDevice.ShadowGeocoder.know(address("ES", 40.4168, -3.7038));
    PlayServicesOnDevice.ShadowGeocoder.know(address("PT", 38.7139, -9.1394));
    HomeActivity home = promotions().get();
    final PromosNearYouNestedFragment near = find(home, PromosNearYouNestedFragment.class);

    final Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(38.7107);
    fix.setLongitude(-9.1427);
    fix.setAccuracy(10);
    fix.setTime(System.currentTimeMillis());
    LocationManager platform = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
    waitFor(() -> {
      shadowOf(platform).simulateLocation(fix);
      return near.adapter.getCount() > 0;
    });
    assertEquals("2x1 en hamburguesas", near.adapter.getItem(0).getTitle());
    assertEquals(0.06, near.adapter.getItem(0).getDistance(), 0.01); // km from the fix to VIPS Chiado
  }

  /**
   * The first time the promotions open the scan tutorial; after it the QR button opens the
   * scanner, whose code adds the promotion on the server and to "my promotions".
   */
  @Test public void aScannedQrAddsThePromotionToMine() throws Exception {
    ClubScreens.login();
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.PROMOTIONS);
    Activity tutorial = startForResult(home, FirstScanQRTutorialActivity.class);
    shadowOf(tutorial).clickMenuItem(R.id.action_skip_tutorial);
    back(home, tutorial);
    home.findViewById(R.id.fragment_promos_mis_myQR).performClick();
    ScannerQRActivity scanner = startForResult(home, ScannerQRActivity.class);
    scanner.handleResult(new Result("QRPRM2001", null, null, BarcodeFormat.QR_CODE));
    back(home, scanner);

    final YourPromosNestedFragment mine = find(home, YourPromosNestedFragment.class);
    waitFor(() -> mine.adapter.getCount() == 2);
    assertEquals("[PRM1001, PRM2001]", ticketCodes(ClubScreens.onServer(backend, "campaigns/")));
  }

  /**
   * Sharing a promotion from its detail, also once the phone is turned, opens the share tutorial
   * the first time; after it, the promotion's picture is saved to a file and handed to the share chooser,
   * as the content address that Android 7 and later let leave the app.
   */
  @Test public void sharingAPromotionSavesItsPictureAndHandsItToTheChooser() throws Exception {
    StrictMode.enableDeathOnFileUriExposure(); // as Android does for an app that targets 7 or later
    ClubScreens.login();
    ActivityController<HomeActivity> screen = promotions();
    HomeActivity home = screen.get();
    final ListView mine = find(home, YourPromosNestedFragment.class).getHeaderListView();
    waitFor(() -> mine.getAdapter().getCount() > mine.getHeaderViewsCount());
    ClubScreens.forgetStarted(home);
    int row = mine.getHeaderViewsCount();
    mine.performItemClick(mine.getAdapter().getView(row, null, mine), row, row);
    screen.pause().stop(); // as the detail covers it
    final Activity detail = ClubScreens.turn(ClubScreens.startNext(home)); // the phone turned

    detail.findViewById(R.id.custom_promo_share_view).performClick();
    Activity tutorial = waitFor(() -> next(detail, FirstShareTutorialActivity.class));
    shadowOf(tutorial).clickMenuItem(R.id.action_skip_tutorial);
    detail.findViewById(R.id.custom_promo_share_view).performClick();
    Intent chooser = waitFor(() -> shadowOf(detail).getNextStartedActivity());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertNotNull(BitmapFactory.decodeStream(detail.getContentResolver().openInputStream(picture)));
  }

  /** Starts the screen the other asked for, if it was this one. */
  private static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    return next == null || !type.getName().equals(next.getComponent().getClassName()) ? null : start(type, next);
  }

  /** Starts the screen the other asked for with this result. */
  private static <T extends Activity> T startForResult(Activity from, Class<T> type) {
    for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
      if (type.getName().equals(next.intent.getComponent().getClassName())) return start(type, next.intent);
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** Hands the finished screen's result back to the one that asked for it. */
  private static void back(Activity from, Activity screen) {
    assertTrue(screen.isFinishing());
    shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    idle();
  }

  private static String ticketCodes(JsonElement campaigns) {
    TreeSet<String> codes = new TreeSet<>();
    for (JsonElement campaign : campaigns.getAsJsonArray()) codes.add(campaign.getAsJsonObject().get("ticketCode").getAsString());
    return codes.toString();
  }

  private static Address address(String country, double latitude, double longitude) {
    Address address = new Address(Locale.getDefault());
    address.setCountryCode(country);
    address.setLatitude(latitude);
    address.setLongitude(longitude);
    return address;
  }

  private static ActivityController<HomeActivity> promotions() {
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0).edit()
        .putBoolean("first_scanQR_tutorial_shown", true).apply();
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    idle();
    ClubScreens.tapDrawerRow(home.get(), HomeSection.PROMOTIONS);
    return home;
  }
}
