package com.valviro.app.ui.home;

import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.oblazo.android.HiddenActivity;
import com.oblazo.android.services.FirebaseMessagingService;
import com.oblazo.android.services.StatisticService;
import com.oblazo.commons.utils.PreferenceUtils;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Order;
import com.valviro.app.ui.shake.ShakeItLauncherActivity;

import com.torravio.valviro.core.domain.SessionManager;
import com.valviro.app.ClubScreens;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrderFromFavouriteOrderActivity;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardFromFavouriteOrderActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import stubserver.StubServer;

/**
 * A tapped Oblazo push and a legacy GCM push lead to their section, the
 * section of a notification tapped before login opens after it, a session the backend let expire
 * asks for the login again, and a shake reorders the kept favourite order.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutingJobsTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Test public void tappedOblazoPushOpensItsSection() throws Exception {
    ClubScreens.login();
    ClubScreens.get(SessionManager.class).setCurrentCountryLocation("es"); // kept from an earlier start
    Application app = RuntimeEnvironment.getApplication();
    // an APP push for the orders (alert type 6) reaches the SDK, which shows it
    Bundle push = new Bundle();
    push.putString("appKey", PreferenceUtils.getAppKey(app));
    push.putString("id", "42");
    push.putString("title", "Tu pedido");
    push.putString("body", "Ya está listo");
    push.putString("data", "6");
    push.putString("action", "{\"type\":\"app\"}");
    Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
    Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(42);
    // the tap: HiddenActivity hands it to StatisticService, which starts the action's screen
    Intent[] tapped = shadowOf(shown.contentIntent).getSavedIntents();
    Robolectric.buildActivity(HiddenActivity.class, tapped[tapped.length - 1]).create();
    Intent statistic;
    do statistic = shadowOf(app).getNextStartedService(); while (statistic.getComponent() == null);
    Robolectric.buildService(StatisticService.class, statistic).create().startCommand(0, 1);
    Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
    final Activity splash = start(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened);
    waitFor(() -> shadowOf(splash).peekNextStartedActivity());
    final Activity home = ClubScreens.startNext(splash);
    assertNotNull(waitFor(() -> started(home, OrdersActivity.class)));
  }

  @Test public void legacyGcmPushShowsASystemNotification() {
    Notification shown = pushed("6");
    assertEquals("vips_channel", shown.getChannelId());
    assertEquals(OrdersActivity.class.getName(),
        shadowOf(shown.contentIntent).getSavedIntents()[1].getComponent().getClassName());
  }

  @Test public void sectionOfATappedNotificationWithoutSessionOrAfterLogoutOpensAfterTheNextLogin() throws Exception {
    ClubScreens.login();
    SessionManager session = ClubScreens.get(SessionManager.class);
    Notification shown = pushed("9"); // the personal data
    // a remembered member whose session is not live (as after a restart) is asked to log in again
    session.setHasSession(false);
    Intent popup = shadowOf(tapped(shown)).getNextStartedActivity();
    assertEquals(LoginPopupActivity.class.getName(), popup.getComponent().getClassName());
    assertTrue(popup.getBooleanExtra(BaseActivity.SESSION_CLOSED, false));
    session.resetSessionLogoutDataPreferences(true);
    assertEquals(LoginPopupActivity.class.getName(),
        shadowOf(tapped(shown)).getNextStartedActivity().getComponent().getClassName());
    // logged in again, as the popup leaves the session
    ClubScreens.login();
    session.setHasSession(true);
    session.setAuthenticatedInCurrentSession(true);
    final HomeActivity home = start(HomeActivity.class);
    assertNotNull(waitFor(() -> started(home, PersonalDataActivity.class)));
  }

  @Test public void sessionTheBackendEndedAsksForTheLoginAgain() throws Exception {
    ClubScreens.login();
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0).edit()
        .putBoolean("first_news_tutorial_shown", true).apply();
    final HomeActivity home = start(HomeActivity.class);
    ClubScreens.forgetStarted(home);
    // the backend forgets its sessions (as when it restarts); the app still holds its cookie
    Field sessions = StubServer.class.getDeclaredField("sessions");
    sessions.setAccessible(true);
    ((Map<?, ?>) sessions.get(backend)).clear();
    // the news section asks the backend for the member's messages
    ClubScreens.tapDrawerRow(home, HomeSection.NEWS);
    Intent login = waitFor(() -> started(home, LoginPopupActivity.class));
    assertTrue(login.getBooleanExtra("session_expired", false));
  }

  @Test public void shakingReordersTheFavouriteOrderKeptForIt() throws Exception {
    ClubScreens.login();
    Context app = RuntimeEnvironment.getApplication();
    SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    // the brands from the server, as splash keeps them, then the favourite order and its
    // restaurant, as the favourites' shake-it mode keeps them
    ClubScreens.get(RetrieveBrandsInteractor.class).execute();
    Order order = new Order(ClubScreens.get(BrandsPersister.class).retrieveBrandFromCode("10"));
    order.setName("Cena");
    ClubScreens.get(FavouriteOrderPersister.class).saveOrder(order, ClubScreens.MEMBER_ID);
    app.getSharedPreferences(ClubScreens.MEMBER_ID, 0).edit()
        .putString("shake_it_order", new Gson().toJson(order)).putString("shake_it_unity", "U1").apply();

    final HomeActivity home = start(HomeActivity.class);
    ClubScreens.forgetStarted(home);
    SensorEvent shake = SensorEventBuilder.newBuilder(
        sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {30f, 0f, 0f}).build();
    shadowOf(sensors).sendSensorEventToListeners(shake);
    waitFor(() -> shadowOf(home).peekNextStartedActivity());
    Activity launcher = ClubScreens.startNext(home);
    assertEquals(ShakeItLauncherActivity.class, launcher.getClass());
    // the favourite order's brand menu goes straight on to the order wizard with that order
    Activity menu = ClubScreens.startNext(launcher);
    assertEquals(BrandMenuOrderFromFavouriteOrderActivity.class, menu.getClass());
    Intent wizard = shadowOf(menu).getNextStartedActivity();
    assertEquals(OrderWizardFromFavouriteOrderActivity.class.getName(), wizard.getComponent().getClassName());
    assertEquals("Cena", ((Order) wizard.getSerializableExtra("FavouritesOrderDetailActivity.favOrderData")).getName());
  }

  /** A legacy GCM push of this alert type, as the system delivers it; the notification it shows. */
  private static Notification pushed(String type) {
    Context app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
        .putExtra("title", "Tienda VIPS").putExtra("message", "Tu pedido está listo")
        .putExtra("extra", "{\"type\":\"" + type + "\"}"));
    idle();
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(826);
  }

  /** The tap on a shown notification: the screen on top of its back stack starts. */
  private static Activity tapped(Notification shown) throws Exception {
    Intent[] stack = shadowOf(shown.contentIntent).getSavedIntents();
    Intent top = stack[stack.length - 1];
    return start(Class.forName(top.getComponent().getClassName()).asSubclass(Activity.class), top);
  }

  /** The intent for the screen the activity started, once it has asked for this one. */
  private static Intent started(Activity from, Class<?> screen) {
    for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
        return next;
      }
    }
    return null;
  }
}
