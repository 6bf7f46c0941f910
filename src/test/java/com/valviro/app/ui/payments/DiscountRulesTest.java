package com.valviro.app.ui.payments;

import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.screenGraph;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.common.views.PaymentDoubleTextView;
import com.valviro.app.ui.payandgo.payment.PaymentTicketActivity;
import com.valviro.app.ui.payandgo.payment.PaymentTicketActivityArgs;
import com.valviro.app.ui.payandgo.payment.PaymentTicketBaseActivity;
import com.valviro.app.ui.payandgo.payment.TicketPaymentPendingToPayAmountHeaderView;
import com.valviro.app.ui.payandgo.payment.TicketPaymentPendingTotalAmountHeaderView;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentsWithoutTicketPromosActivity;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.interactors.GetTicketInteractor;
import com.torravio.valviro.core.interactors.events.GetTicketDetailEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.ObjectGraph;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The discount rules of paying a table's ticket (Pay&Go), against the backend replacement: the
 * rows the ticket's configurator lays out, a EuroVIPS bill and then the member's promotion priced
 * off the pending amount, a bill or promotion the server refuses taken back off the payment, and a
 * "pay all" amount capped at the pending.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountRulesTest {

  private StubServer server;
  private GetTicketDetailEvent opened;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    idle();
    server.stop();
  }

  @Test public void euroVipsBillAndPromotionAreTakenOffThePendingAndRefusedOnesAreUndone() throws Exception {
    PaymentTicketActivity screen = ticketPaymentScreen("T0001", "2800");
    ViewGroup rows = (ViewGroup) screen.findViewById(android.R.id.content).findViewWithTag(PaymentBaseFragment.TAG_EUROVIPS).getParent();
    // the ticket's configurator: both headers, the discounts, the wallet and one-click, no plain card
    assertEquals(Arrays.asList(TicketPaymentPendingToPayAmountHeaderView.class, PaymentBaseFragment.TAG_EUROVIPS,
        PaymentBaseFragment.TAG_PROMOS, TicketPaymentPendingTotalAmountHeaderView.class, PaymentBaseFragment.TAG_EASY_PAY,
        PaymentBaseFragment.TAG_ONCLICK), kinds(rows));
    final PaymentDoubleTextView euroVips = (PaymentDoubleTextView) rows.findViewWithTag(PaymentBaseFragment.TAG_EUROVIPS);
    final TextView pending = (TextView) ((ViewGroup) rows.getChildAt(3)).findViewById(R.id.ticket_total_header_text);

    // an expired bill: the server refuses it and the payment lets it go again
    chooseEuroVips(screen, euroVips, bill("EV1000000002", 300));
    assertTrue(euroVips.isHasSelectedContent());
    waitFor(() -> !euroVips.isHasSelectedContent());

    // an available bill of 5.00 leaves 23.00 of the 28.00 pending
    chooseEuroVips(screen, euroVips, bill("EV1000000001", 500));
    final String left = String.format(screen.getString(R.string.payment_amount_format), 23f);
    waitFor(() -> pending.getText().toString().equals(left));
    assertTrue(euroVips.isHasSelectedContent());

    // a promotion the member does not hold: the server refuses it and the payment lets it go again
    final View promos = rows.findViewWithTag(PaymentBaseFragment.TAG_PROMOS);
    UICampaignData notHeld = new UICampaignData();
    notHeld.setTitle("Café gratis");
    notHeld.setTicketCode("PRM2001");
    promos.performClick();
    idle();
    ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
    shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PaymentTicketBaseActivity.PROMOS_RESULT_EXTRA_KEY, (Serializable) notHeld));
    assertTrue(shows(promos, "Café gratis"));
    waitFor(() -> !shows(promos, "Café gratis"));
    assertEquals(left, pending.getText().toString());

    // the member's promotion, picked from the server's list: its 11.50 off leaves 11.50
    promos.performClick();
    idle();
    asked = shadowOf(screen).getNextStartedActivityForResult();
    final PaymentsWithoutTicketPromosActivity picker = Robolectric.buildActivity(PaymentsWithoutTicketPromosActivity.class, asked.intent).setup().get();
    waitFor(() -> picker.getPresenter().loadPromoFromId("1") != null);
    picker.onPromoThumbnailClicked(null, 0);
    picker.findViewById(R.id.representation_selection_step_right_action_container).performClick();
    shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    final String promoLeft = String.format(screen.getString(R.string.payment_amount_format), 11.5f);
    waitFor(() -> pending.getText().toString().equals(promoLeft));
    assertTrue(shows(promos, "2x1 en hamburguesas"));
  }

  private static boolean shows(View row, String text) {
    ArrayList<View> found = new ArrayList<>();
    row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    return !found.isEmpty();
  }

  @Test public void payingAllWithMoreThanIsPendingPaysExactlyThePending() throws Exception {
    PaymentTicketActivity screen = ticketPaymentScreen("T0002", "320");
    View root = screen.findViewById(android.R.id.content);
    // the wallet, 5.00 typed and "pay all" on, for a ticket with 3.20 pending
    root.findViewWithTag(PaymentBaseFragment.TAG_EASY_PAY).performClick();
    idle();
    ((EditText) root.findViewById(R.id.payment_pay_total_amount).findViewById(R.id.payment_right_edittext)).setText("5");
    root.findViewById(R.id.payment_pay_total_all).findViewById(R.id.payment_right_switch).performClick();
    idle();
    root.findViewById(R.id.button_finish_payment).performClick();
    idle();
    // the summary already shows the amount capped at the pending, and the server closes the ticket with it
    AlertDialog summary = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(message(summary), message(summary).contains("3.2 \u20ac"));
    summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    final String closed = screen.getString(R.string.payment_indications);
    waitFor(() -> ShadowDialog.getLatestDialog() != summary && closed.equals(message((AlertDialog) ShadowDialog.getLatestDialog())));
  }

  private static String message(AlertDialog dialog) {
    return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
  }

  /** The pay screen of an open ticket, as the ticket screen starts it (the server gives the guid). */
  private PaymentTicketActivity ticketPaymentScreen(String code, String amount) throws Exception {
    ObjectGraph graph = screenGraph();
    graph.get(Bus.class).register(this);
    GetTicketInteractor getTicket = graph.get(GetTicketInteractor.class);
    getTicket.setUserId("1001");
    getTicket.setTicketCode(code);
    getTicket.execute();
    waitFor(() -> opened != null);
    Intent intent = new PaymentTicketActivityArgs(code, opened.getTicketDetail().getGuid(), amount, amount, null)
        .intent(RuntimeEnvironment.getApplication());
    final PaymentTicketActivity screen = Robolectric.buildActivity(PaymentTicketActivity.class, intent).setup().get();
    waitFor(() -> screen.findViewById(android.R.id.content).findViewWithTag(PaymentBaseFragment.TAG_EASY_PAY) != null);
    return screen;
  }

  /** The EuroVIPS row opens the bills list; the member's choice comes back to the payment. */
  private static void chooseEuroVips(PaymentTicketActivity screen, View row, UIEuroVIPSBill chosen) {
    row.performClick();
    idle();
    ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
    Intent result = new Intent().putExtra(PaymentTicketBaseActivity.EUROVIPS_RESULT_EXTRA_KEY, new ArrayList<>(Arrays.asList(chosen)));
    shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
  }

  private static UIEuroVIPSBill bill(String longCode, int cents) {
    UIEuroVIPSBill bill = new UIEuroVIPSBill();
    bill.setLongTicketCode(longCode);
    bill.setExchangeAmount(new Amount(cents));
    return bill;
  }

  private static List<Object> kinds(ViewGroup rows) {
    List<Object> kinds = new ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      kinds.add(row.getTag() != null ? row.getTag() : row.getClass());
    }
    return kinds;
  }

  @Subscribe public void onTicket(GetTicketDetailEvent event) {
    opened = event;
  }
}
