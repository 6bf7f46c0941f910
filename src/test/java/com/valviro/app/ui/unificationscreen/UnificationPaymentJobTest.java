/*
 * Exercises paying at the till without a ticket, using the real screens under Robolectric. Each
 * test gets a fresh stub server and logs in, and tillScreen walks from the drawer's payments menu
 * through the wallet, waiting there until the balance reads 20, and then opens the till payment
 * screen. The payment options are found by the view tags PaymentBaseFragment defines. The screens
 * opened for a result are not launched by Robolectric, so the tests build each one by hand from
 * the captured intent. They then read its result intent directly, or feed it back to the till
 * screen with receiveResult.
 */
package com.valviro.app.ui.unificationscreen;

import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.home;
import static com.valviro.app.ui.payments.PaymentsTestSupport.paymentsFromDrawer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.payments.PaymentsTestSupport;
import com.valviro.app.ui.payments_base.UnificationPaymentBaseActivity;
import com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentWithoutTicketPromosFragment;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentsWithoutTicketPromosActivity;
import com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentActivity;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * Paying at the till without a ticket: the member's screen offers the wallet with the
 * balance the server last gave, one-click and the discounts; a promotion and EuroVIPS
 * bills picked from the server's lists come back to it, and its QR for the cashier
 * holds the member's card.
 */
@RunWith(RobolectricTestRunner.class)
public class UnificationPaymentJobTest {

  /**
   * A new server for each test, started in setUp and stopped in tearDown.
   */
  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    // runs ButterKnife's pending re-enable of clicks (a static flag), so the next test's Done click is not dropped
    idle();
    server.stop();
  }

  @Test public void aPromotionPickedFromTheServersListIsAppliedToThePayment() throws Exception {
    UnificationPaymentActivity screen = tillScreen();
    // Tapping the promotions row starts the promotions screen for a result, and that start is
    // captured on the next line.
    screen.findViewById(android.R.id.content).findViewWithTag(PaymentBaseFragment.TAG_PROMOS).performClick();
    ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
    final PaymentsWithoutTicketPromosActivity promos =
        Robolectric.buildActivity(PaymentsWithoutTicketPromosActivity.class, asked.intent).setup().get();
    final ListView list = ClubScreens.find(promos, PaymentWithoutTicketPromosFragment.class).getHeaderListView();
    // Waits until there are more items than header views, so that at least one real promotion row
    // exists.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());

    // The first position after the headers is the first promotion; the same number is passed as
    // both position and id.
    int row = list.getHeaderViewsCount();
    list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    // This container works as the confirm action, and the result intent carries the chosen
    // campaign in serialized form.
    promos.findViewById(R.id.representation_selection_step_right_action_container).performClick();
    Intent result = shadowOf(promos).getResultIntent();
    UICampaignData chosen = (UICampaignData) result.getSerializableExtra(UnificationPaymentBaseActivity.PROMOS_RESULT_EXTRA_KEY);
    assertEquals("2x1 en hamburguesas", chosen.getTitle());

    // Returns the result as if the promotions screen had finished with RESULT_OK; exactly one view
    // with the title shows it was applied once.
    shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
    ArrayList<View> shown = new ArrayList<>();
    screen.findViewById(android.R.id.content).findViewsWithText(shown, chosen.getTitle(), View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, shown.size());
  }

  @Test public void euroVipsBillsPickedFromTheServersListComeBackToThePayment() throws Exception {
    UnificationPaymentActivity screen = tillScreen();
    screen.findViewById(android.R.id.content).findViewWithTag(PaymentBaseFragment.TAG_EUROVIPS).performClick();
    ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
    final PaymentWithoutTicketEuroVIPSBillsActivity bills =
        Robolectric.buildActivity(PaymentWithoutTicketEuroVIPSBillsActivity.class, asked.intent).setup().get();
    final ListView list = (ListView) bills.findViewById(R.id.fragment_base_list_view);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());

    // Clicks the first bill after the headers with no row view, passing only its position.
    list.performItemClick(null, list.getHeaderViewsCount(), 0);
    bills.findViewById(R.id.representation_selection_step_right_action_container).performClick();
    @SuppressWarnings("unchecked") List<UIEuroVIPSBill> chosen = (List<UIEuroVIPSBill>) shadowOf(bills).getResultIntent()
        .getSerializableExtra(UnificationPaymentBaseActivity.EUROVIPS_RESULT_EXTRA_KEY);
    // Exactly one bill comes back, the one that was clicked.
    assertEquals(1, chosen.size());
    assertEquals("EV1", chosen.get(0).getTicketCode());
  }

  /**
   * Native graphics mode makes the QR code's pixels really render, so its content can be read
   * back.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void tillPaymentOffersTheWalletWithItsBalanceAndItsQrForTheCashierHoldsTheMembersCard() throws Exception {
    UnificationPaymentActivity screen = tillScreen();
    View root = screen.findViewById(android.R.id.content);
    PaymentTextAndRadioButtonView walletOption =
        (PaymentTextAndRadioButtonView) root.findViewWithTag(PaymentBaseFragment.TAG_EASY_PAY);
    // 20 is the balance tillScreen waited for in the wallet, compared with a tolerance of 0.001.
    assertEquals(20f, walletOption.getAmount().getViewAmount(), 0.001f);
    assertNotNull(root.findViewWithTag(PaymentBaseFragment.TAG_ONCLICK));
    assertNotNull(root.findViewWithTag(PaymentBaseFragment.TAG_PROMOS));
    // the wallet chosen, then the finish button and the summary's confirmation
    walletOption.performClick();
    idle();
    screen.findViewById(R.id.button_finish_payment).performClick();
    idle();
    ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // Confirming the summary starts the QR screen for a result, and the next line builds it by
    // hand and makes it visible.
    ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
    final QrPaymentActivity qrScreen = Robolectric.buildActivity(QrPaymentActivity.class, asked.intent).setup().visible().get();
    String content = ClubScreens.qrContent(qrScreen);
    // The QR content has to contain the member card number PaymentsTestSupport provides.
    assertTrue(content, content.contains(PaymentsTestSupport.MEMBER_CARD));
  }

  /**
   * The drawer's Pagos: the menu's wallet, where the app learns the balance, then the menu's pay
   * button, which opens the till payment for a member without Pay&Go.
   */
  private UnificationPaymentActivity tillScreen() throws Exception {
    HomeActivity home = paymentsFromDrawer(home(), 0);
    home.findViewById(R.id.fragment_payments_menu_button_balance_yours_payments).performClick();
    Activity wallet = ClubScreens.startNext(home);
    // Advances the main looper by DELAY_SHOW_TUTORIAL, so that the wallet's delayed tutorial start
    // actually happens.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AuthenticatedActivity.DELAY_SHOW_TUTORIAL));
    Activity tutorial = ClubScreens.startNext(wallet);
    shadowOf(tutorial).clickMenuItem(R.id.action_skip_tutorial);
    // Nothing passes the tutorial's result back on its own, so it is delivered to the wallet by
    // hand with its result code and no data.
    shadowOf(wallet).receiveResult(tutorial.getIntent(), shadowOf(tutorial).getResultCode(), null);
    final TextView balance = (TextView) wallet.findViewById(R.id.section_prepaid_balance_amount_textview);
    // Formats with the default locale, which the app's text is assumed to share; for example 20
    // becomes "20.00€" under an English locale.
    waitFor(() -> String.format("%.2f€", 20f).equals(balance.getText().toString()));
    // Finishing the wallet puts home back in front for the pay button.
    wallet.finish();
    home.findViewById(R.id.fragment_payments_menu_button_yours_purchases).performClick();
    final UnificationPaymentActivity screen = (UnificationPaymentActivity) ClubScreens.startNext(home);
    // The option rows are not there right away, so this waits for the wallet row before the tests
    // use it.
    waitFor(() -> screen.findViewById(android.R.id.content).findViewWithTag(PaymentBaseFragment.TAG_EASY_PAY) != null);
    // Clears the earlier starts, so that each test's getNextStartedActivityForResult returns only
    // the one its own tap causes.
    shadowOf(screen).clearNextStartedActivities();
    return screen;
  }
}
