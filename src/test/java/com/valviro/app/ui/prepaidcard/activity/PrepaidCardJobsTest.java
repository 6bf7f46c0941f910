package com.valviro.app.ui.prepaidcard.activity;

import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.runPaymentFlow;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.payments.PaymentsTestSupport;
import com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeType;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.VIPSNotification;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.PaymentAlert;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * The wallet against the backend replacement: its balance (job 53), and a top-up of the member's
 * own card paid on the gateway's card page (jobs 54 and 51), and its notifications (job 55).
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardJobsTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void walletShowsTheMembersBalance() throws Exception {
    assertEquals(String.format("%.2f€", 20f), balanceShown());
  }

  @Test public void topUpPaidOnTheGatewayRaisesTheBalance() throws Exception {
    final PrepaidCardRechargeActivity recharge =
        Robolectric.buildActivity(PrepaidCardRechargeActivity.class).setup().get();
    // what the amount dialog hands back once the member picks 10.00 for his own card
    recharge.onValueObtained(new Amount(1000), PrepaidCardRechargeType.YOUR_CARD, false);
    waitFor(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null);

    assertEquals(Activity.RESULT_OK, runPaymentFlow(server, recharge));
    assertEquals(String.format("%.2f€", 30f), balanceShown());
  }

  @Test public void notificationsListTheStoredWalletAlertsOnly() throws Exception {
    PaymentAlert topUp = new PaymentAlert();
    topUp.setAlertType(AlertType.PREPAIDCARD);
    topUp.setDescription("Recarga de 10,00 €");
    Alert news = new Alert();
    news.setAlertType(AlertType.NEWS);
    news.setDescription("Novedades");
    for (Alert alert : new Alert[] {topUp, news}) {
      alert.setDate(new Date());
      SaveRemoteAlertInteractor save = PaymentsTestSupport.screenGraph().get(SaveRemoteAlertInteractor.class);
      save.setAlert(alert);
      save.execute();
    }

    PrepaidCardNotificationsActivity screen = Robolectric.buildActivity(PrepaidCardNotificationsActivity.class).setup().get();
    final ListView list = (ListView) screen.findViewById(R.id.fragment_base_list_view);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
    assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());
    assertEquals("Recarga de 10,00 €", ((VIPSNotification) list.getAdapter().getItem(list.getHeaderViewsCount())).getMessage());
  }

  private String balanceShown() throws Exception {
    final PrepaidCardActivity wallet = Robolectric.buildActivity(PrepaidCardActivity.class).setup().get();
    // the first visit opens the wallet tutorial (AuthenticatedActivity's hook, 600 ms after resume);
    // once it has been seen the wallet loads its data
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(AuthenticatedActivity.DELAY_SHOW_TUTORIAL));
    ShadowActivity.IntentForResult tutorial = shadowOf(wallet).getNextStartedActivityForResult();
    if (tutorial != null) {
      wallet.firstTutorialShown.set(true);
      shadowOf(wallet).receiveResult(tutorial.intent, Activity.RESULT_OK, null);
    }
    waitFor(() -> {
      TextView amount = (TextView) wallet.findViewById(R.id.section_prepaid_balance_amount_textview);
      // the header shows 0 until the server's balance arrives
      return amount != null && amount.getText().length() > 0 && !amount.getText().toString().equals(String.format("%.2f€", 0f));
    });
    return ((TextView) wallet.findViewById(R.id.section_prepaid_balance_amount_textview)).getText().toString();
  }
}
