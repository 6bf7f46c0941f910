package com.valviro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.squareup.picasso.PicassoProvider;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.interactors.AuthenticationInteractor;
import com.torravio.valviro.core.server.models.ServerLoginData;
import com.valviro.app.data.PreferencesWrapperImpl;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.common.drawer.NavigationOption;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.utils.SecurityUtils;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * What the club screens' tests share: the backend replacement with the app pointed at it, the
 * member's login through the app's own interactor, and running the main looper until the
 * background jobs' answers arrive.
 */
public final class ClubScreens {

  public static final String MEMBER = "9000000000001";
  public static final String MEMBER_ID = "1001";
  public static final String PASSWORD = SecurityUtils.rinjdael("socio-secret"); // as the login screen sends it

  private static String savedUrl;
  private static final List<ActivityController<?>> started = new ArrayList<>();

  private ClubScreens() {
  }

  /** Starts the backend before Robolectric builds the Application, so the graph's endpoint is it. */
  public static StubServer startBackend() throws Exception {
    StubServer backend = StubServer.create(0);
    savedUrl = System.getProperty("valviro.api.url");
    System.setProperty("valviro.api.url", backend.apiUrl());
    return backend;
  }

  public static void stopBackend(StubServer backend) {
    backend.stop();
    System.setProperty("valviro.api.url", savedUrl);
  }

  /**
   * Logs the member in with the app's AuthenticationInteractor, then keeps his card tier, balance
   * and member-get-member code as the login popup does after saving the user.
   */
  public static void login() {
    Application app = RuntimeEnvironment.getApplication();
    // Android creates the manifest's providers as the app starts, Robolectric only on first use:
    // Picasso's gives Picasso its context.
    Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    AuthenticationInteractor login = get(AuthenticationInteractor.class);
    ServerLoginData data = new ServerLoginData();
    data.setUsername(MEMBER);
    data.setPassword(PASSWORD);
    login.setData(data);
    login.execute();
    idle();
    // and the logged flag the login screen saves on success (@IsLogged)
    new BooleanPreference(new PreferencesWrapperImpl(RuntimeEnvironment.getApplication(), null),
        "is_logged_user", false).set(true);
    RuntimeEnvironment.getApplication().getSharedPreferences(MEMBER_ID, Context.MODE_PRIVATE).edit()
        .putInt("card_type", 1).putInt("accumulatd_balance", 1250).apply();
    app.getSharedPreferences("valviro", Context.MODE_PRIVATE).edit()
        .putString("member_get_member_id", "MGM" + MEMBER_ID).apply();
  }

  /** One of the application graph's bindings, as a screen's graph gives it. */
  public static <T> T get(Class<T> type) {
    ValviRoApp app = (ValviRoApp) RuntimeEnvironment.getApplication();
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
    return app.getApplicationGraph().plus(new ActivityModule(host), new GraphProbeModule()).get(type);
  }

  /** Forgets the screens the activity has asked for so far. */
  public static void forgetStarted(Activity activity) {
    while (shadowOf(activity).getNextStartedActivity() != null) {
    }
  }

  public static <T extends Activity> T start(Class<T> type) {
    return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
  }

  public static <T extends Activity> T start(Class<T> type, Intent intent) {
    ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
    started.add(screen);
    idle();
    return screen.get();
  }

  /**
   * Starts the activity the screen asked for last. The screens started here that have finished are
   * destroyed first, as Android does, so they no longer answer the bus's events.
   */
  public static Activity startNext(Activity from) throws ClassNotFoundException {
    for (ActivityController<?> screen : started) {
      if (screen.get().isFinishing() && !screen.get().isDestroyed()
          && screen.get().getApplication() == RuntimeEnvironment.getApplication()) {
        screen.pause().stop().destroy();
      }
    }
    started.removeIf(screen -> screen.get().isDestroyed() || screen.get().getApplication() != RuntimeEnvironment.getApplication());
    Intent next = shadowOf(from).getNextStartedActivity();
    return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
  }

  /** Recreates a screen started here, as Android does when the phone is turned, and gives the new one. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T turn(T screen) {
    ActivityController<?> controller = started.stream().filter(s -> s.get() == screen).findFirst().get();
    controller.recreate();
    idle();
    return (T) controller.get();
  }

  /** Runs the main looper until the value is there (20 s at most). */
  public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
    for (int i = 0; i < 400; i++) {
      idle();
      T result = value.get();
      if (result != null && !Boolean.FALSE.equals(result)) return result;
      Thread.sleep(50);
    }
    throw new AssertionError("nothing after 20 s");
  }

  /** Runs what is due on the main looper, then one frame's time, so views get laid out. */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
  }

  /** Taps home's drawer row of the section, as a user opens it (rows are the drawer arrays' items). */
  public static void tapDrawerRow(HomeActivity home, HomeSection section) {
    ListView drawer = (ListView) home.getNavigationDrawerFragment().getView();
    for (int row = 0; row < drawer.getCount(); row++) {
      Object option = drawer.getItemAtPosition(row);
      if (option instanceof NavigationOption && ((NavigationOption) option).getHomeSection() == section) {
        drawer.performItemClick(drawer.getAdapter().getView(row, null, drawer), row, drawer.getItemIdAtPosition(row));
        idle();
        return;
      }
    }
    throw new AssertionError("no drawer row for " + section);
  }

  /** The member's profile as the backend keeps it. */
  public static JsonObject profileOnServer(StubServer backend) {
    return onServer(backend, "profile/").getAsJsonObject();
  }

  /** The text inputs under the view, in layout order. */
  public static List<EditText> inputs(View view) {
    List<EditText> found = new ArrayList<>();
    if (view instanceof EditText) found.add((EditText) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(inputs(((ViewGroup) view).getChildAt(i)));
    }
    return found;
  }

  /** The first fragment of this type the screen holds, nested ones included. */
  public static <T> T find(FragmentActivity activity, Class<T> type) {
    List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
    for (int i = 0; i < fragments.size(); i++) {
      Fragment fragment = fragments.get(i);
      if (fragment == null) continue;
      if (type.isInstance(fragment)) return type.cast(fragment);
      fragments.addAll(fragment.getChildFragmentManager().getFragments());
    }
    return null;
  }

  /** What the backend answers to the member for this path (its own login, outside the app). */
  public static JsonElement onServer(StubServer backend, String path) {
    try {
      return get(backend, path);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static String session(StubServer backend, String password) throws Exception {
    HttpURLConnection login = (HttpURLConnection) new URL(backend.apiUrl() + "login/").openConnection();
    login.setRequestMethod("POST");
    login.setDoOutput(true);
    login.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = login.getOutputStream()) {
      out.write(("{\"username\":\"" + MEMBER + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
    }
    String cookie = login.getHeaderField("Set-Cookie");
    login.getInputStream().close();
    return cookie == null ? null : cookie.split(";")[0];
  }

  private static JsonElement get(StubServer backend, String path) throws Exception {
    String cookie = session(backend, PASSWORD);
    HttpURLConnection get = (HttpURLConnection) new URL(backend.apiUrl() + "users/" + MEMBER_ID + "/" + path).openConnection();
    get.setRequestProperty("Cookie", cookie);
    try (InputStreamReader in = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(in).getAsJsonObject().get("data");
    }
  }

  /**
   * Logs the user in as a visitor does, from home's toolbar "Entrar" through the popup's form (the
   * phone's device id, which the login sends, set), and returns the home that restarts itself once
   * the popup reports the login; the screens that finish are destroyed, as Android does.
   */
  public static HomeActivity loginFromHome(String user, String password) throws Exception {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a1b2c3d4e5f");
    ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
    idle();
    forgetStarted(first.get());
    shadowOf(first.get()).clickMenuItem(R.id.action_login);
    Intent toLogin = shadowOf(first.get()).getNextStartedActivity();
    first.pause().stop();
    ActivityController<LoginPopupActivity> popup = Robolectric.buildActivity(LoginPopupActivity.class, toLogin).setup();
    LoginPopupActivity login = popup.get();
    List<EditText> fields = inputs(login.findViewById(R.id.formContainer));
    fields.get(0).setText(user);
    fields.get(1).setText(password);
    login.findViewById(R.id.btnLogin).performClick();
    waitFor(login::isFinishing);
    popup.pause().stop().destroy();
    shadowOf(first.get()).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    Intent again;
    do again = shadowOf(first.get()).getNextStartedActivity(); while (!HomeActivity.class.getName().equals(again.getComponent().getClassName()));
    first.destroy();
    return start(HomeActivity.class, again);
  }

  /** What the screen's QR code (its qrCodeImage, once drawn) holds, decoded as a scanner reads it. */
  public static String qrContent(Activity screen) throws Exception {
    ImageView qr = (ImageView) screen.findViewById(R.id.qrCodeImage);
    waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
    Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
  }
}
