package com.valviro.app.ui.qr;

import static com.valviro.app.ui.payments.PaymentsTestSupport.MEMBER_CARD;
import static com.valviro.app.ui.payments.PaymentsTestSupport.home;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.qr_user_card.QrUserActivity;
import com.valviro.app.ui.home.HomeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The member card screen, opened from home's Club VIPS tile: the QR it draws, read back as a till's scanner reads it, holds
 * the member's card number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberCardQrJobTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void memberCardQrHoldsTheCardNumber() throws Exception {
    // home's card tile ("Mi tarjeta" for a member) opens it; the grid repeats its tiles endlessly
    HomeActivity home = home();
    ListView tiles = (ListView) home.findViewById(R.id.listView);
    ArrayList<View> tile = new ArrayList<>();
    tiles.findViewsWithText(tile, home.getString(R.string.my_card), View.FIND_VIEWS_WITH_TEXT);
    int row = tiles.getPositionForView(tile.get(0));
    ClubScreens.forgetStarted(home);
    tiles.performItemClick(tile.get(0), row, tiles.getItemIdAtPosition(row));
    final QrUserActivity screen = (QrUserActivity) ClubScreens.startNext(home);
    String content = ClubScreens.qrContent(screen);
    assertTrue(content, content.contains(MEMBER_CARD));
  }
}
