package com.valviro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Supplier;

import com.oblazo.commons.utils.PreferenceUtils;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import stubserver.push.PushStubServer;

/**
 * The start, as Android runs it: the replacement servers, the Application of the manifest, the
 * manifest's launcher activity with the permissions granted and Spain picked in the app's own
 * country dialog, then the started intents followed to home and its drawer. Each screen reached is
 * saved as a PNG under target/screenshots (README: "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

  private static final String[] SETTINGS = {"valviro.api.url", "valviro.wifi.url", "valviro.base.host",
      "oblazo.urlDeviceApi", "oblazo.urlInAppApi", "oblazo.urlInboxApi"};
  private static final String[] saved = new String[SETTINGS.length];
  private static StubServer backend;
  private static PushStubServer push;

  // Runs before Robolectric creates the Application, so the graph and the push SDK see the settings.
  @BeforeClass public static void startServers() throws Exception {
    backend = StubServer.create(0);
    push = new PushStubServer(new JSONObject(new String(
        Files.readAllBytes(Paths.get("stubs/stubserver/push/push-data.json")), "UTF-8")), 0);
    String[] values = {backend.apiUrl(), backend.wifiUrl(), "127.0.0.1:" + backend.port(),
        push.deviceApiUrl(), push.inAppApiUrl(), push.inboxApiUrl()};
    for (int i = 0; i < SETTINGS.length; i++) {
      saved[i] = System.getProperty(SETTINGS[i]);
      System.setProperty(SETTINGS[i], values[i]);
    }
  }

  @AfterClass public static void stopServers() {
    backend.stop();
    push.stop();
    for (int i = 0; i < SETTINGS.length; i++) {
      if (saved[i] == null) System.clearProperty(SETTINGS[i]);
      else System.setProperty(SETTINGS[i], saved[i]);
    }
  }

  @Test public void launcherAsksCountryThenOpensHomeWithItsDrawer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue("application is " + app.getClass(), app instanceof ValviRoApp);
    // Android creates the manifest's providers as the app starts, Robolectric only on first use:
    // Picasso's gives Picasso its context.
    Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");

    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    final FragmentActivity splash = (FragmentActivity) start(launch);
    screenshot(splash.getWindow().getDecorView(), "1-splash");

    // No location fix here: the app asks for the country in its dialog; Spain is picked.
    DialogFragment countryDialog = waitFor(new Supplier<DialogFragment>() {
      @Override public DialogFragment get() {
        return (DialogFragment) splash.getSupportFragmentManager()
            .findFragmentByTag("fragment_country_selector");
      }
    });
    screenshot(countryDialog.getDialog().getWindow().getDecorView(), "2-country");
    countryDialog.getView().findViewById(R.id.btn1).performClick();

    // config, anonymous device and brands from the backend, then home
    Intent next = waitFor(new Supplier<Intent>() {
      @Override public Intent get() {
        return shadowOf(splash).getNextStartedActivity();
      }
    });
    assertTrue(splash.isFinishing());
    Activity home = start(next);
    assertEquals("com.valviro.app.ui.home.HomeActivity", home.getClass().getName());
    View homeGrid = home.findViewById(R.id.listView);
    assertNotNull(homeGrid);
    screenshot(home.getWindow().getDecorView(), "3-home");
    // the push SDK, started by the Application, registered this device with its servers
    assertNotNull(waitFor(new Supplier<JSONObject>() {
      @Override public JSONObject get() {
        return push.device(PreferenceUtils.getDeviceId(home));
      }
    }));

    DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
    drawer.openDrawer(Gravity.START, false);
    idle();
    screenshot(home.getWindow().getDecorView(), "4-drawer");
  }

  /** Starts the activity an intent names, as the system would. */
  private static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    return activity;
  }

  /** Runs the main looper until the background jobs' answers give a value (20 s at most). */
  private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
    for (int i = 0; i < 400; i++) {
      idle();
      T result = value.get();
      if (result != null) return result;
      Thread.sleep(50);
    }
    throw new AssertionError("nothing after 20 s");
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void screenshot(View root, String name) throws Exception {
    if (root.getWidth() == 0) {
      android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
      root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
      root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/screenshots/" + name + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("screenshot " + out.getAbsolutePath());
  }
}
