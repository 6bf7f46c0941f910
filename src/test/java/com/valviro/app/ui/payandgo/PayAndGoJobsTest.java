package com.valviro.app.ui.payandgo;

import static com.valviro.app.ui.payments.PaymentsTestSupport.home;
import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.member;
import static com.valviro.app.ui.payments.PaymentsTestSupport.paymentsFromDrawer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.payandgo.payment.PaymentTicketActivity;
import com.valviro.app.ui.payments.tutorial.FirstPayAndGoTutorialActivity;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Pay&Go against the backend replacement, from the payments menu: a table's ticket is shown from
 * the server and paid in part from the wallet, whose amount field then takes no more than
 * is left, or by an employee with the employee card.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAndGoJobsTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
  }

  @After public void tearDown() {
    idle(); // ButterKnife's click gate opens again on the main looper, for the next test
    server.stop();
  }

  /**
   * The member, logged in in the popup, goes from the payments menu through Pay&Go
   * to the scanned table's ticket, which shows the server's total and pending; he pays 10.00 of it
   * from the wallet and 18.00 is left, and on paying again the wallet's field refuses 15.00, more
   * than it holds then.
   */
  @Test public void memberSeesTheTicketPaysPartFromTheWalletAndIsRefusedAboveTheBalance() throws Exception {
    final Activity ticket = scannedTicket("socio@example.com", "socio-secret");
    final TextView pending = (TextView) ticket.findViewById(R.id.ticket_pending_payments);
    assertEquals(String.format("%.2f€", 28f), ((TextView) ticket.findViewById(R.id.total_price)).getText().toString());
    assertEquals(String.format("%.2f€", 28f), pending.getText().toString());

    Activity pay = payScreen(ticket, PaymentBaseFragment.TAG_EASY_PAY);
    pay(pay, "10");
    // the payment's done: its accept button closes the payment
    final String accept = pay.getString(R.string.accept_btn);
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
        && accept.contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText()));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    shadowOf(ticket).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    waitFor(() -> String.format("%.2f€", 18f).equals(pending.getText().toString()));
    assertEquals(1000, member(server, "1001").getAsJsonObject("prepaid").get("balance").getAsInt());

    // the wallet holds 10.00 now: its amount field takes no more
    EditText amount = amountField(payScreen(ticket, PaymentBaseFragment.TAG_EASY_PAY));
    amount.setText("15");
    assertEquals(ticket.getString(R.string.discount_amount_max_reached), ShadowToast.getTextOfLatestToast());
    assertFalse(amount.getText().toString().startsWith("15"));
  }

  /**
   * The employee, logged in in the popup, opens Pay&Go from the payments menu, past its
   * tutorial and the scanned ticket, and pays 10.00 of it with the employee card; the card's
   * balance falls by that.
   */
  @Test public void employeePaysPartOfTheTicketWithTheEmployeeCard() throws Exception {
    pay(payScreen(scannedTicket("empleado@example.com", "empleado-secret"), PaymentBaseFragment.TAG_EMPLOYEE_FEE), "10");
    waitFor(() -> employeeBalance() == 4000);
  }

  /** Paying again a ticket paid in part: the payment screen heads with its whole total, 28.00, not the 18.00 left. */
  @Test public void partlyPaidTicketsPaymentScreenShowsItsWholeTotal() throws Exception {
    final Activity ticket = scannedTicket("socio@example.com", "socio-secret");
    Activity pay = payScreen(ticket, PaymentBaseFragment.TAG_EASY_PAY);
    pay(pay, "10");
    final String accept = pay.getString(R.string.accept_btn);
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
        && accept.contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText()));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    shadowOf(ticket).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    waitFor(() -> String.format("%.2f€", 18f).equals(((TextView) ticket.findViewById(R.id.ticket_pending_payments)).getText().toString()));

    Activity again = payScreen(ticket, PaymentBaseFragment.TAG_EASY_PAY);
    assertEquals(String.format(again.getString(R.string.payment_amount_format), 28f),
        ((TextView) again.findViewById(R.id.ticket_payment_header_text)).getText().toString());
  }

  /** With the phone turned: the ticket's screen comes back with the scanned ticket. */
  @Test public void turnedTicketScreenStillShowsTheTicket() throws Exception {
    final Activity turned = ClubScreens.turn(scannedTicket("socio@example.com", "socio-secret"));
    waitFor(() -> String.format("%.2f€", 28f).equals(((TextView) turned.findViewById(R.id.ticket_pending_payments)).getText().toString()));
  }

  /**
   * Home's toolbar Entrar: the member logs in in the app's popup, which keeps his Pay&Go flag, and
   * home starts again; then the drawer's Pagos and the menu's pay button open the choice of Pay&Go
   * or linking a ticket.
   */
  static Activity bifurcator(String member, String password) throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    HomeActivity home = paymentsFromDrawer(ClubScreens.loginFromHome(member, password), 0);
    home.findViewById(R.id.fragment_payments_menu_button_yours_purchases).performClick();
    return ClubScreens.startNext(home);
  }

  /** Pay&Go, past its tutorial, and the camera reading the table's ticket QR: the ticket's screen. */
  private static Activity scannedTicket(String member, String password) throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    Activity bifurcator = bifurcator(member, password);
    bifurcator.findViewById(R.id.btn_pay).performClick();
    Intent asked = shadowOf(bifurcator).getNextStartedActivityForResult().intent;
    Activity tutorial = ClubScreens.start(FirstPayAndGoTutorialActivity.class, asked);
    shadowOf(tutorial).clickMenuItem(R.id.action_skip_tutorial);
    shadowOf(bifurcator).receiveResult(asked, shadowOf(tutorial).getResultCode(), null);
    idle();
    Intent scanner = shadowOf(bifurcator).getNextStartedActivityForResult().intent;
    ClubScreens.forgetStarted(bifurcator);
    shadowOf(bifurcator).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "T0001"));
    final Activity ticket = ClubScreens.startNext(bifurcator);
    waitFor(() -> ((TextView) ticket.findViewById(R.id.ticket_pending_payments)).getText().length() > 0);
    return ticket;
  }

  /** The ticket's pay button, and the way to pay chosen on the screen it opens. */
  private static Activity payScreen(Activity ticket, String way) throws Exception {
    ticket.findViewById(R.id.ticket_pay_button).performClick();
    Activity screen = Robolectric.buildActivity(PaymentTicketActivity.class, shadowOf(ticket).getNextStartedActivityForResult().intent)
        .setup().get();
    final View pay = screen.findViewById(android.R.id.content);
    waitFor(() -> pay.findViewWithTag(way) != null);
    pay.findViewWithTag(way).performClick();
    idle();
    return screen;
  }

  /** The amount typed, the finish button and yes in the summary. */
  private static void pay(Activity screen, String amount) {
    amountField(screen).setText(amount);
    screen.findViewById(R.id.button_finish_payment).performClick();
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  private static EditText amountField(Activity screen) {
    return (EditText) screen.findViewById(R.id.payment_pay_total_amount).findViewById(R.id.payment_right_edittext);
  }

  private int employeeBalance() throws Exception {
    return member(server, "2001").getAsJsonObject("employee").getAsJsonObject("employeeCardBalance").get("employeeAmount").getAsInt();
  }
}
