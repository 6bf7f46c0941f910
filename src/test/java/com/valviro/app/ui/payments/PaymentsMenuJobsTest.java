package com.valviro.app.ui.payments;

import static com.valviro.app.ui.payments.PaymentsTestSupport.home;
import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.paymentsFromDrawer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.screenGraph;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valviro.app.R;
import com.valviro.app.domain.mappers.PersistenceAlertMapper;
import com.valviro.app.domain.persister.AlertsPersisterImpl;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivity;
import com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.PaymentAlert;
import com.torravio.valviro.core.domain.SessionManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The payments section of the home screen against the backend replacement: its menu with the
 * unread wallet alerts, the ID document a member gives before paying and the
 * wallet's notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsMenuJobsTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
  }

  @After public void tearDown() {
    idle(); // ButterKnife's click gate opens again on the main looper, for the next test
    server.stop();
  }

  /**
   * A member with no document is asked for it by a payments button of the menu the drawer
   * opens; an invalid one is refused, a valid one is kept in her profile and the next tap goes on.
   */
  @Test public void memberWithoutDocumentGivesItInTheDialogBeforeThePaymentsButtonsGoOn() throws Exception {
    login("marta@example.com", SecurityUtils.rinjdael("marta-secret"));
    HomeActivity home = paymentsFromDrawer(home(), 0);
    View menu = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    menu.findViewById(R.id.fragment_payments_menu_button_balance_yours_payments).performClick();
    assertNull(shadowOf(home).getNextStartedActivity());
    Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dni_edittext) != null).findFirst().get();
    assertTrue(dialog.isShowing());

    ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.radio_nif);
    ((EditText) dialog.findViewById(R.id.dni_edittext)).setText("1234");
    dialog.findViewById(R.id.dialog_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(dialog.isShowing());

    ((EditText) dialog.findViewById(R.id.dni_edittext)).setText("00000000T");
    dialog.findViewById(R.id.dialog_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertFalse(dialog.isShowing());
    waitFor(() -> "00000000T".equals(profile("1021").get("documentId").getAsString()));
    assertEquals("0", profile("1021").get("documentType").getAsString());
    SessionManager session = screenGraph().get(SessionManager.class);
    waitFor(() -> "00000000T".equals(session.getDocumentId()));
    menu.findViewById(R.id.fragment_payments_menu_button_balance_yours_payments).performClick();
    assertEquals(PrepaidCardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Two wallet pushes count 2 on the badge of the menu the drawer opens; its
   * notifications button opens the screen listing both (not the news push), and the badge is 0.
   */
  @Test public void walletPushesAreCountedAndListedOnTheNotificationsScreen() throws Exception {
    login();
    HomeActivity home = home();
    Context app = RuntimeEnvironment.getApplication();
    // while home is open: two wallet pushes (type 3) and a news one (7), which the wallet's screen
    // leaves out, one after another, each kept on the interactors' threads before the next arrives
    AlertsPersisterImpl stored = new AlertsPersisterImpl(new PersistenceAlertMapper());
    for (String type : new String[] {"3", "3", "7"}) {
      int before = stored.getAlerts().size();
      app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
          .putExtra("title", app.getString(R.string.magento_push_notification_title)).putExtra("message", "Aviso " + type)
          .putExtra("extra", "{\"type\":\"" + type + "\"}"));
      waitFor(() -> stored.getAlerts().size() == before + 1);
    }
    assertEquals(2, stored.retrieveAlertsFromType(AlertType.PREPAIDCARD).size());
    // home's Payments tile, where the section starts, has a payments title, not the card tile's
    ArrayList<View> tile = new ArrayList<>();
    home.findViewById(R.id.listView).findViewsWithText(tile, "Pagos y descuentos", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, tile.size());
    paymentsFromDrawer(home, 2);
    View menu = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    TextView badge = (TextView) menu.findViewById(R.id.fragment_payments_menu_notification_number)
        .findViewById(R.id.extended_button_badge_text);
    assertEquals("2", badge.getText().toString());

    menu.findViewById(R.id.fragment_payments_menu_notification_number).performClick();
    assertEquals(View.GONE, badge.getVisibility());
    // and marked read there
    waitFor(() -> stored.retrieveAlertsFromType(AlertType.PREPAIDCARD).stream().filter(a -> ((PaymentAlert) a).isRead()).count() == 2);
    PrepaidCardNotificationsActivity screen = Robolectric.buildActivity(PrepaidCardNotificationsActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    ListView list = (ListView) screen.findViewById(R.id.fragment_base_list_view);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() == 2);
  }

  /** A push with the app's title but no "extra" payload is still kept as an alert. */
  @Test public void aPushWithoutItsExtraIsStillKeptAsAnAlert() throws Exception {
    login();
    home();
    Context app = RuntimeEnvironment.getApplication();
    AlertsPersisterImpl stored = new AlertsPersisterImpl(new PersistenceAlertMapper());
    int before = stored.getAlerts().size();
    app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
        .putExtra("title", app.getString(R.string.magento_push_notification_title)).putExtra("message", "Aviso"));
    waitFor(() -> stored.getAlerts().size() == before + 1);
  }

  private JsonObject profile(String member) throws Exception {
    return PaymentsTestSupport.member(server, member).getAsJsonObject("profile");
  }
}
