package com.valviro.app.ui.payandgo;

import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.valviro.app.R;
import com.valviro.app.ui.payments.tutorial.FirstPayAndGoTutorialActivity;
import com.valviro.app.ui.unificationscreen.UnificationPaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The choice between Pay&Go and linking a ticket: linking opens the payment at the till,
 * and Pay&Go first shows its tutorial to a member who has not seen it.
 */
@RunWith(RobolectricTestRunner.class)
public class BifurcatorJobTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void linkingATicketOpensTheTillPaymentAndPayAndGoItsTutorialFirst() throws Exception {
    // the member, logged in in the popup, taps the payments menu's pay button
    Activity screen = PayAndGoJobsTest.bifurcator("socio@example.com", "socio-secret");
    idle();
    shadowOf(screen).clearNextStartedActivities();

    screen.findViewById(R.id.btn_link_ticket).performClick();
    assertEquals(UnificationPaymentActivity.class.getName(),
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

    screen.findViewById(R.id.btn_pay).performClick();
    assertEquals(FirstPayAndGoTutorialActivity.class.getName(),
        shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
  }
}
