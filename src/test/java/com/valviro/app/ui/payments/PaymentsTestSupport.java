package com.valviro.app.ui.payments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valviro.app.GraphProbeModule;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ValviRoApp;
import com.valviro.app.data.PreferencesWrapperImpl;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.drawer.NavigationOption;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.payments_flow.PaymentFlowActivity;
import com.valviro.app.ui.utils.SecurityUtils;
import com.squareup.picasso.PicassoProvider;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.interactors.AuthenticationInteractor;
import com.torravio.valviro.core.server.models.ServerLoginData;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;

import dagger.ObjectGraph;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * What the payment job tests share: the backend replacement, the seeded member's login through the
 * app's own interactor, waiting for the interactors' events, and the card page of the gateway
 * filled in as a person would.
 */
public final class PaymentsTestSupport {

  public static final String MEMBER = "socio@example.com";
  public static final String MEMBER_PASSWORD = SecurityUtils.rinjdael("socio-secret"); // as the login screen sends it
  public static final String MEMBER_CARD = "9000000000001";

  private PaymentsTestSupport() {
  }

  /** Starts the backend replacement and points the app's endpoint at it. */
  public static StubServer startServer() throws Exception {
    StubServer server = StubServer.create(0);
    System.setProperty("valviro.api.url", server.apiUrl());
    return server;
  }

  /** The screens' graph, as a screen of the started application gets it. */
  public static ObjectGraph screenGraph() {
    ValviRoApp app = (ValviRoApp) RuntimeEnvironment.getApplication();
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.VIPS_Theme_VIPS);
    return app.getApplicationGraph().plus(new ActivityModule(controller.create().get()), new GraphProbeModule(),
        new PaymentsProbeModule());
  }

  /** Logs the seeded member in with the interactor the login screen runs. */
  public static void login() {
    login(MEMBER, MEMBER_PASSWORD);
  }

  /** The same for another seeded member (the password as the login screen sends it). */
  public static void login(String member, String password) {
    AuthenticationInteractor login = screenGraph().get(AuthenticationInteractor.class);
    ServerLoginData data = new ServerLoginData();
    data.setUsername(member);
    data.setPassword(password);
    login.setData(data);
    login.execute();
    idle();
    // and the logged flag the login screen saves on success (@IsLogged)
    new BooleanPreference(new PreferencesWrapperImpl(RuntimeEnvironment.getApplication(), null),
        "is_logged_user", false).set(true);
  }

  /** Home as the launcher's splash opens it for a member. */
  public static HomeActivity home() {
    // Android creates the manifest's providers as the app starts, Robolectric only on first use
    Robolectric.setupContentProvider(PicassoProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    return home;
  }

  /** The drawer's Pagos row tapped once it counts the wallet's alerts; home shows the payments menu. */
  public static HomeActivity paymentsFromDrawer(HomeActivity home, int alerts) throws Exception {
    ListView drawer = (ListView) home.getNavigationDrawerFragment().getView();
    for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
      Object option = drawer.getAdapter().getItem(i);
      if (option instanceof NavigationOption && ((NavigationOption) option).getHomeSection() == HomeSection.PAYMENTS) {
        waitFor(() -> ((NavigationOption) option).getNotifications() == alerts);
        drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, drawer.getAdapter().getItemId(i));
      }
    }
    idle();
    while (shadowOf(home).getNextStartedActivity() != null) {
    }
    return home;
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Runs the main looper until the condition holds (the interactors answer on other threads): 20 s
   * at least, both on the clock and on the looper's clock, however busy the machine is.
   */
  public static void waitFor(Callable<Boolean> condition) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    for (int turn = 0; !condition.call(); turn++) {
      if (turn >= 100 && System.currentTimeMillis() > end) throw new AssertionError("timed out");
      // the wallet and gateway screens post their follow-up queries with a delay
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
      Thread.sleep(20);
    }
  }

  /** A seeded member as the backend replacement keeps it. */
  @SuppressWarnings("unchecked")
  public static JsonObject member(StubServer server, String id) throws Exception {
    Field members = server.backend.getClass().getDeclaredField("members");
    members.setAccessible(true);
    return ((Map<String, JsonObject>) members.get(server.backend)).get(id);
  }

  /** The person types a card on the gateway's page; the page answers with the callback. */
  public static void payOnGateway(StubServer server, String paymentId) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/gateway/" + paymentId + "/pay").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setInstanceFollowRedirects(false);
    try (OutputStream out = c.getOutputStream()) {
      out.write("pan=4111111111111111&expiration=3012&cvv=123".getBytes(StandardCharsets.UTF_8));
    }
    if (c.getResponseCode() != 302) throw new AssertionError("gateway refused the card: " + c.getResponseCode());
  }

  /**
   * Opens the payment flow screen the caller started, completes the card page, lets the screen see
   * the end of the flow and returns the result it finishes with, handed back to the caller.
   */
  public static int runPaymentFlow(StubServer server, Activity caller) throws Exception {
    org.robolectric.shadows.ShadowActivity.IntentForResult started;
    do { // passing over a first-visit tutorial the caller may have started after the test looked
      started = ClubScreens.waitFor(() -> shadowOf(caller).getNextStartedActivityForResult());
    } while (!PaymentFlowActivity.class.getName().equals(started.intent.getComponent().getClassName()));
    String paymentId = started.intent.getStringExtra(PaymentFlowActivity.PAYMENT_FLOW_ID_KEY);
    final PaymentFlowActivity flow = Robolectric.buildActivity(PaymentFlowActivity.class, started.intent).setup().get();
    payOnGateway(server, paymentId);
    flow.onFlowFinished();
    waitFor(() -> flow.isFinishing());
    int result = shadowOf(flow).getResultCode();
    shadowOf(caller).receiveResult(started.intent, result, shadowOf(flow).getResultIntent());
    idle();
    return result;
  }
}
