package com.valviro.app.ui.oneclick;

import static com.valviro.app.ui.payments.PaymentsTestSupport.home;
import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.paymentsFromDrawer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.runPaymentFlow;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import com.braintreepayments.api.BraintreeBrowserSwitchActivity;
import com.paypal.android.sdk.onetouch.core.PayPalOneTouchCore;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.torravio.valviro.core.data.CreditCardBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.StubServer;

/**
 * One-click set-up against the backend replacement: a card typed on the gateway's card
 * page is stored under the alias the member gave and listed; a PayPal account approved
 * through the Braintree library joins it; the card is deleted after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class OneClickJobTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void cardIsSavedPaypalIsAddedThroughBraintreeAndTheCardDeleted() throws Exception {
    // the drawer's Pagos, then the menu's one-click button
    HomeActivity home = paymentsFromDrawer(home(), 0);
    home.findViewById(R.id.fragmet_payments_menu_button_one_click).performClick();
    final OneClickConfigurationActivity setup = (OneClickConfigurationActivity) ClubScreens.startNext(home);
    // no card yet: the configuration screen's button, the add-card row, then the alias the member types in the dialog
    waitFor(() -> setup.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OneClickConfigurationFragment);
    setup.findViewById(R.id.one_click_configuration_button).performClick();
    idle();
    setup.findViewById(R.id.one_click_payments_list_credit_card_add).performClick();
    idle();
    AlertDialog alias = ShadowAlertDialog.getLatestAlertDialog();
    ClubScreens.inputs(alias.getWindow().getDecorView()).get(0).setText("Mi Visa");
    // its first-visit tutorial, 600 ms after it opened
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AuthenticatedActivity.DELAY_SHOW_TUTORIAL));
    shadowOf(setup).clearNextStartedActivities();
    alias.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> shadowOf(setup).peekNextStartedActivityForResult() != null);

    assertEquals(Activity.RESULT_OK, runPaymentFlow(server, setup));
    // the first card reopens the screen, which now lists the cards
    waitFor(() -> setup.isFinishing());
    Intent reopened = shadowOf(setup).getNextStartedActivity();
    ActivityController<OneClickConfigurationActivity> screen =
        Robolectric.buildActivity(OneClickConfigurationActivity.class, reopened).setup();
    final OneClickConfigurationActivity cards = screen.get();
    waitFor(() -> listed(cards) != null && listed(cards).getCount() == 1);
    assertEquals("Mi Visa", ((CreditCardBase) listed(cards).getItem(0)).getAlias());

    // PayPal (on for this member): Braintree sets up with the server's client token and switches to
    // the browser on the agreement's approval page
    final View addPaypal = cards.findViewById(R.id.one_click_payments_list_paypal_add);
    waitFor(() -> cards.braintreeFragment != null && addPaypal.isEnabled());
    // (a browser on the device takes Braintree's switch to PayPal's page)
    ComponentName browserApp = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    packages.addActivityIfNotPresent(browserApp);
    IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
    web.addCategory(Intent.CATEGORY_DEFAULT);
    web.addDataScheme("http");
    packages.addIntentFilterForActivity(browserApp, web);
    // PayPal's one-touch library keeps its bundled recipes instead of fetching them from PayPal's site
    PayPalOneTouchCore.useHardcodedConfig(RuntimeEnvironment.getApplication(), true);
    addPaypal.performClick();
    final Intent[] browser = new Intent[1];
    waitFor(() -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
        && Intent.ACTION_VIEW.equals(browser[0].getAction()));
    Uri approval = browser[0].getData();
    assertTrue(approval.toString(), approval.toString().startsWith("http://127.0.0.1:" + server.port() + "/braintree/checkout"));
    // the member approves there; the browser comes back to the app, whose nonce the server then takes
    Uri back = Uri.parse(approveOnPaypal(approval.getQueryParameter("ba_token")));
    Robolectric.buildActivity(BraintreeBrowserSwitchActivity.class, new Intent(Intent.ACTION_VIEW, back)).create();
    screen.pause().resume();
    waitFor(() -> listed(cards) != null && listed(cards).getCount() == 2);
    assertEquals(2, ((CreditCardBase) listed(cards).getItem(1)).getType());

    // delete on the row, then yes in the confirmation
    OneClickConfiguredFragment list = (OneClickConfiguredFragment) cards.getSupportFragmentManager().findFragmentById(R.id.container);
    listed(cards).getView(0, null, list.getHeaderListView()).findViewById(R.id.btn_delete).performClick();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(confirm);
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> cards.getString(R.string.card_deleted_successful_message).equals(ShadowToast.getTextOfLatestToast()));
    // the card's row is gone, the PayPal account stays
    waitFor(() -> listed(cards) != null && listed(cards).getCount() == 1);
    assertEquals(2, ((CreditCardBase) listed(cards).getItem(0)).getType());
  }

  /** The member's yes on the PayPal page; returns where the page sends the browser back to. */
  private String approveOnPaypal(String agreement) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/braintree/checkout/approve").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setInstanceFollowRedirects(false);
    try (OutputStream out = c.getOutputStream()) {
      out.write(("ba_token=" + agreement).getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(302, c.getResponseCode());
    return c.getHeaderField("Location");
  }

  private static ListAdapter listed(OneClickConfigurationActivity activity) {
    Object top = activity.getSupportFragmentManager().findFragmentById(R.id.container);
    if (!(top instanceof OneClickConfiguredFragment) || ((OneClickConfiguredFragment) top).getView() == null) return null;
    return ((OneClickConfiguredFragment) top).getHeaderListView().getAdapter();
  }
}
