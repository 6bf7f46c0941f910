package com.valviro.app.ui.oneclick;

import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.runPaymentFlow;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListAdapter;

import com.valviro.app.R;
import com.torravio.valviro.core.data.CreditCardBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * One-click set-up against the backend replacement (job 52): a card typed on the gateway's card
 * page (job 51) is stored under the alias the member gave, listed, and deleted after confirmation.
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

  @Test public void cardIsSavedThroughTheGatewayListedAndDeleted() throws Exception {
    final OneClickConfigurationActivity setup =
        Robolectric.buildActivity(OneClickConfigurationActivity.class).setup().get();
    // no card yet: the configuration screen, then the alias the member types in the dialog
    waitFor(() -> setup.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OneClickConfigurationFragment);
    setup.presenter.loadOneClickPayment("Mi Visa");
    waitFor(() -> shadowOf(setup).peekNextStartedActivityForResult() != null);

    assertEquals(Activity.RESULT_OK, runPaymentFlow(server, setup));
    // the first card reopens the screen, which now lists the cards
    waitFor(() -> setup.isFinishing());
    Intent reopened = shadowOf(setup).getNextStartedActivity();
    final OneClickConfigurationActivity cards =
        Robolectric.buildActivity(OneClickConfigurationActivity.class, reopened).setup().get();
    waitFor(() -> listed(cards) != null && listed(cards).getCount() == 1);
    assertEquals("Mi Visa", ((CreditCardBase) listed(cards).getItem(0)).getAlias());

    // delete on the row, then yes in the confirmation
    OneClickConfiguredFragment list = (OneClickConfiguredFragment) cards.getSupportFragmentManager().findFragmentById(R.id.container);
    listed(cards).getView(0, null, list.getHeaderListView()).findViewById(R.id.btn_delete).performClick();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(confirm);
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> cards.getString(R.string.card_deleted_successful_message).equals(ShadowToast.getTextOfLatestToast()));
    // the row is gone (or, with no card left, the list gave way to the configuration screen)
    ListAdapter left = listed(cards);
    assertEquals(0, left == null ? 0 : left.getCount());
  }

  private static ListAdapter listed(OneClickConfigurationActivity activity) {
    Object top = activity.getSupportFragmentManager().findFragmentById(R.id.container);
    if (!(top instanceof OneClickConfiguredFragment) || ((OneClickConfiguredFragment) top).getView() == null) return null;
    return ((OneClickConfiguredFragment) top).getHeaderListView().getAdapter();
  }
}
