package com.valviro.app.ui.unificationscreen;

import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.screenGraph;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Paying at the till without a ticket (job 47): the member's screen offers the wallet with the
 * balance the server last gave, one-click and the discounts.
 */
@RunWith(RobolectricTestRunner.class)
public class UnificationPaymentJobTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void tillPaymentOffersTheWalletWithItsBalance() throws Exception {
    // the wallet balance the payments menu keeps up to date
    PrepaidCardInteractor wallet = screenGraph().get(PrepaidCardInteractor.class);
    wallet.setData("1001");
    wallet.execute();

    final UnificationPaymentActivity screen = Robolectric.buildActivity(UnificationPaymentActivity.class).setup().get();
    waitFor(() -> screen.findViewById(android.R.id.content).findViewWithTag(PaymentBaseFragment.TAG_EASY_PAY) != null);
    View root = screen.findViewById(android.R.id.content);

    PaymentTextAndRadioButtonView walletOption =
        (PaymentTextAndRadioButtonView) root.findViewWithTag(PaymentBaseFragment.TAG_EASY_PAY);
    assertEquals(20f, walletOption.getAmount().getViewAmount(), 0.001f);
    assertNotNull(root.findViewWithTag(PaymentBaseFragment.TAG_ONCLICK));
    assertNotNull(root.findViewWithTag(PaymentBaseFragment.TAG_PROMOS));
  }
}
