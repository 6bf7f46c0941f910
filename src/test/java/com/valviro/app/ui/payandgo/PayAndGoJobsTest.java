package com.valviro.app.ui.payandgo;

import static com.valviro.app.ClubScreens.inputs;
import static com.valviro.app.ui.payments.PaymentsTestSupport.home;
import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.member;
import static com.valviro.app.ui.payments.PaymentsTestSupport.paymentsFromDrawer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.screenGraph;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.payandgo.payment.PaymentTicketActivity;
import com.valviro.app.ui.payandgo.ticket.TicketActivity;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.torravio.valviro.core.interactors.GetTicketInteractor;
import com.torravio.valviro.core.interactors.TicketPaymentInteractor;
import com.torravio.valviro.core.interactors.events.GetTicketDetailEvent;
import com.torravio.valviro.core.interactors.events.TicketPaymentEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.ObjectGraph;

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
 * Pay&Go against the backend replacement: a table's ticket is shown from the server (job 45) and
 * paid in part from the wallet, or refused above the balance with the server's message, or by an
 * employee with the employee card (job 46).
 */
@RunWith(RobolectricTestRunner.class)
public class PayAndGoJobsTest {

  private static final String MEMBER_ID = "1001";

  private StubServer server;
  private GetTicketDetailEvent ticket;
  private TicketPaymentEvent payment;

  @Before public void setUp() throws Exception {
    server = startServer();
  }

  @After public void tearDown() {
    idle(); // ButterKnife's click gate opens again on the main looper, for the next test
    server.stop();
  }

  @Test public void ticketScreenShowsTheTablesTotalAndPendingFromTheServer() throws Exception {
    login();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    TicketActivity.Companion.navigateToDetailTicket(host, "T0001");
    Intent opened = shadowOf(host).getNextStartedActivity();
    final TicketActivity screen = Robolectric.buildActivity(TicketActivity.class, opened).setup().get();

    final TextView total = (TextView) screen.findViewById(R.id.total_price);
    waitFor(() -> total.getText().length() > 0);
    assertEquals(String.format("%.2f€", 28f), total.getText().toString());
    assertEquals(String.format("%.2f€", 28f), ((TextView) screen.findViewById(R.id.ticket_pending_payments)).getText().toString());
  }

  @Test public void walletPaysPartOfTheTicketAndAPaymentAboveTheBalanceIsRefused() throws Exception {
    login();
    ObjectGraph graph = screenGraph();
    graph.get(Bus.class).register(this);

    GetTicketInteractor getTicket = graph.get(GetTicketInteractor.class);
    getTicket.setUserId(MEMBER_ID);
    getTicket.setTicketCode("T0001");
    getTicket.execute();
    waitFor(() -> ticket != null);
    String guid = ticket.getTicketDetail().getGuid();
    assertEquals("2800", ticket.getTicketDetail().getPendingPayment());

    TicketPaymentInteractor pay = graph.get(TicketPaymentInteractor.class);
    pay.setUserId(MEMBER_ID);
    pay.setGuid(guid);
    pay.setCurrentPending("2800");
    pay.setPrepaidPaymentAmount(1000);
    pay.execute();
    waitFor(() -> payment != null);
    assertTrue(payment.getResponse().isSuccess());
    assertEquals("1800", payment.getTicketDetail().getPendingPayment());

    // the wallet holds 10.00 now: 15.00 is more than it has
    payment = null;
    TicketPaymentInteractor above = graph.get(TicketPaymentInteractor.class);
    above.setUserId(MEMBER_ID);
    above.setGuid(guid);
    above.setCurrentPending("1800");
    above.setPrepaidPaymentAmount(1500);
    above.execute();
    waitFor(() -> payment != null);
    assertFalse(payment.getResponse().isSuccess());
    assertEquals("Saldo insuficiente", payment.getResponse().getMessage());
  }

  /**
   * Job 46: the employee, logged in in the popup, opens Pay&Go from the payments menu, past its
   * tutorial and the scanned ticket, and pays 10.00 of it with the employee card; the card's
   * balance falls by that.
   */
  @Test public void employeePaysPartOfTheTicketWithTheEmployeeCard() throws Exception {
    // the employee logs in in the app's popup, which keeps her Pay&Go flag
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a1b2c3d4e5f");
    final LoginPopupActivity popup = ClubScreens.start(LoginPopupActivity.class);
    ViewGroup form = (ViewGroup) popup.findViewById(R.id.formContainer);
    inputs(form).get(0).setText("empleado@example.com");
    inputs(form).get(1).setText("empleado-secret");
    popup.findViewById(R.id.btnLogin).performClick();
    waitFor(popup::isFinishing);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // home restarts itself once after a login in this session
    HomeActivity home = paymentsFromDrawer((HomeActivity) ClubScreens.startNext(home()), 0);
    home.findViewById(R.id.fragment_payments_menu_button_yours_purchases).performClick();
    Activity bifurcator = ClubScreens.startNext(home);
    bifurcator.findViewById(R.id.btn_pay).performClick();
    shadowOf(bifurcator).receiveResult(shadowOf(bifurcator).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    idle();
    // the camera reads the ticket's QR
    Intent scanner = shadowOf(bifurcator).getNextStartedActivityForResult().intent;
    ClubScreens.forgetStarted(bifurcator);
    shadowOf(bifurcator).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "T0001"));
    final Activity ticket = ClubScreens.startNext(bifurcator);
    waitFor(() -> ((TextView) ticket.findViewById(R.id.ticket_pending_payments)).getText().length() > 0);
    ticket.findViewById(R.id.ticket_pay_button).performClick();
    final View pay = Robolectric.buildActivity(PaymentTicketActivity.class, shadowOf(ticket).getNextStartedActivityForResult().intent)
        .setup().get().findViewById(android.R.id.content);
    waitFor(() -> pay.findViewWithTag(PaymentBaseFragment.TAG_EMPLOYEE_FEE) != null);

    pay.findViewWithTag(PaymentBaseFragment.TAG_EMPLOYEE_FEE).performClick();
    idle();
    ((EditText) pay.findViewById(R.id.payment_pay_total_amount).findViewById(R.id.payment_right_edittext)).setText("10");
    pay.findViewById(R.id.button_finish_payment).performClick();
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> employeeBalance() == 4000);
  }

  private int employeeBalance() throws Exception {
    return member(server, "2001").getAsJsonObject("employee").getAsJsonObject("employeeCardBalance").get("employeeAmount").getAsInt();
  }

  @Subscribe public void onTicket(GetTicketDetailEvent event) {
    ticket = event;
  }

  @Subscribe public void onPayment(TicketPaymentEvent event) {
    payment = event;
  }
}
