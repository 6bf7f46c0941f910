package com.valviro.app.ui.payandgo;

import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.screenGraph;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.payandgo.ticket.TicketActivity;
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

import stubserver.StubServer;

/**
 * Pay&Go against the backend replacement: a table's ticket is shown from the server (job 45) and
 * paid in part from the wallet, or refused above the balance with the server's message (job 46).
 */
@RunWith(RobolectricTestRunner.class)
public class PayAndGoJobsTest {

  private static final String MEMBER_ID = "1001";

  private StubServer server;
  private GetTicketDetailEvent ticket;
  private TicketPaymentEvent payment;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void ticketScreenShowsTheTablesTotalAndPendingFromTheServer() throws Exception {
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

  @Subscribe public void onTicket(GetTicketDetailEvent event) {
    ticket = event;
  }

  @Subscribe public void onPayment(TicketPaymentEvent event) {
    payment = event;
  }
}
