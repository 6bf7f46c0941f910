package com.valviro.app.ui.prepaidcard.activity;

import static com.valviro.app.ui.payments.PaymentsTestSupport.home;
import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.member;
import static com.valviro.app.ui.payments.PaymentsTestSupport.paymentsFromDrawer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.runPaymentFlow;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.favourites.prepaid.FavouritesPrepaidCardPartnerFragment;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.locator.LocatorJobsTest;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity;
import com.valviro.app.ui.settings.PagesJobsTest;

import java.util.ArrayList;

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
 * The wallet against the backend replacement: its balance, and a top-up of the member's
 * own card paid on the gateway's card page, and of another card typed or kept as a
 * favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardJobsTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    idle(); // ButterKnife's click gate opens again on the main looper, for the next test
    server.stop();
  }

  /**
   * The payments menu's wallet shows the member's balance; its recharge button,
   * then his own card's, tops it up by 10.00, paid on the gateway's card page, and 30.00 shows.
   */
  @Test public void walletShowsTheBalanceAndAnOwnCardTopUpPaidOnTheGatewayRaisesIt() throws Exception {
    PrepaidCardActivity wallet = walletFromPaymentsMenu();
    assertEquals(String.format("%.2f€", 20f), balanceShown(wallet));
    final PrepaidCardRechargeActivity recharge = recharge(wallet);
    ArrayList<View> own = new ArrayList<>();
    recharge.findViewById(android.R.id.content).findViewsWithText(own,
        recharge.getString(R.string.prepaid_card_recharge_own_card), View.FIND_VIEWS_WITH_TEXT);
    own.get(0).performClick();
    idle();
    shadowOf(recharge).clearNextStartedActivities(); // its first-visit tutorial
    shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the first amount, 10.00
    waitFor(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null);

    assertEquals(Activity.RESULT_OK, runPaymentFlow(server, recharge));
    waitFor(() -> String.format("%.2f€", 30f).equals(balanceShown(recharge)));
  }

  /**
   * From the payments menu's wallet, the member tops up a card typed on the "Otra tarjeta"
   * tab and keeps it as a favourite, tops it up again from the favourites, and removes it.
   */
  @Test public void anotherCardIsToppedUpKeptAsFavouriteToppedUpAgainAndRemoved() throws Exception {
    PrepaidCardRechargeActivity recharge = recharge(walletFromPaymentsMenu());
    ArrayList<View> tab = new ArrayList<>();
    recharge.findViewById(R.id.tabHost).findViewsWithText(tab, "Otra tarjeta", View.FIND_VIEWS_WITH_TEXT);
    tab.get(0).performClick();
    idle();
    FavouritesPrepaidCardPartnerFragment favourites = ClubScreens.find(recharge, FavouritesPrepaidCardPartnerFragment.class);
    favourites.getView().findViewById(R.id.rechargeButton).performClick();
    idle();
    AlertDialog dialog = shownDialog();
    ((EditText) dialog.findViewById(R.id.cardNumberEditText)).setText("9000000000000021");
    dialog.findViewById(R.id.confirmCardNumberEditText).requestFocus();
    ((EditText) dialog.findViewById(R.id.confirmCardNumberEditText)).setText("9000000000000021");
    dialog.findViewById(R.id.addFavoriteRecharge).performClick();
    ((EditText) dialog.findViewById(R.id.rechargeLabelEditText)).setText("Marta");
    shadowOf(recharge).clearNextStartedActivities(); // its first-visit tutorial
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
    assertEquals(Activity.RESULT_OK, runPaymentFlow(server, recharge));
    assertEquals(1000, balance("1021"));

    ListView rows = favourites.getHeaderListView();
    waitFor(() -> favourites.getAdapter().getCount() == 1);
    int first = rows.getHeaderViewsCount();
    rows.performItemClick(rows.getChildAt(first), first, first);
    idle();
    shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
    assertEquals(Activity.RESULT_OK, runPaymentFlow(server, recharge));
    assertEquals(2000, balance("1021"));

    LocatorJobsTest.swipeAwayFirstRow(rows);
    waitFor(() -> member(server, "1001").getAsJsonArray("rechargeFavorites").size() == 0);
  }

  /**
   * Two favourites swiped away together on the "Otra tarjeta" tab are both removed on the server.
   */
  @Test public void twoFavouritesSwipedAwayTogetherAreBothRemoved() throws Exception {
    member(server, "1001").add("rechargeFavorites", JsonParser.parseString(
        "[{\"alias\":\"Marta\",\"cardNumber\":\"9000000000000021\"},{\"alias\":\"Pablo\",\"cardNumber\":\"9000000000000005\"}]"));
    PrepaidCardRechargeActivity recharge = recharge(walletFromPaymentsMenu());
    ArrayList<View> tab = new ArrayList<>();
    recharge.findViewById(R.id.tabHost).findViewsWithText(tab, "Otra tarjeta", View.FIND_VIEWS_WITH_TEXT);
    tab.get(0).performClick();
    final FavouritesPrepaidCardPartnerFragment favourites = ClubScreens.find(recharge, FavouritesPrepaidCardPartnerFragment.class);
    waitFor(() -> favourites.getAdapter().getCount() == 2);
    idle();

    LocatorJobsTest.swipeRow(favourites.getHeaderListView(), 0);
    LocatorJobsTest.swipeRow(favourites.getHeaderListView(), 1); // before the first row has gone
    waitFor(() -> member(server, "1001").getAsJsonArray("rechargeFavorites").size() == 0);
  }

  /**
   * The recharge screen recreated by the system (turned, say) still opens the amounts for
   * the member's own card from its button.
   */
  @Test public void aRecreatedRechargeScreenStillOpensTheOwnCardAmounts() throws Exception {
    PrepaidCardRechargeActivity screen = ClubScreens.turn(recharge(walletFromPaymentsMenu()));
    ArrayList<View> own = new ArrayList<>();
    screen.findViewById(android.R.id.content).findViewsWithText(own,
        screen.getString(R.string.prepaid_card_recharge_own_card), View.FIND_VIEWS_WITH_TEXT);
    own.get(0).performClick();
    idle();
    assertTrue(shownDialog().isShowing());
  }

  private int balance(String member) throws Exception {
    return member(server, member).getAsJsonObject("prepaid").get("balance").getAsInt();
  }

  /** The dialog on screen, the app's progress aside. */
  private static AlertDialog shownDialog() {
    return (AlertDialog) ShadowDialog.getShownDialogs().stream()
        .filter(d -> d.isShowing() && d instanceof AlertDialog).reduce((a, b) -> b).get();
  }

  private static String balanceShown(Activity screen) {
    return ((TextView) screen.findViewById(R.id.section_prepaid_balance_amount_textview)).getText().toString();
  }

  /** Home's drawer, Pagos, then the menu's wallet button. */
  private PrepaidCardActivity walletFromPaymentsMenu() throws Exception {
    HomeActivity home = home();
    // the top-up amounts come with the configuration splash loads, through the same checker
    PagesJobsTest.configChecker(home).getConfig();
    waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0).contains("recharge_ammounts"));
    paymentsFromDrawer(home, 0);
    home.findViewById(R.id.fragment_payments_menu_button_balance_yours_payments).performClick();
    return wallet(shadowOf(home).getNextStartedActivity());
  }

  /** The wallet's recharge button's screen. */
  private static PrepaidCardRechargeActivity recharge(PrepaidCardActivity wallet) {
    wallet.findViewById(R.id.section_prepaid_recharge_button).performClick();
    return ClubScreens.start(PrepaidCardRechargeActivity.class, shadowOf(wallet).getNextStartedActivityForResult().intent);
  }

  /** The wallet screen past its first-visit tutorial, once the server's balance shows. */
  private PrepaidCardActivity wallet(Intent intent) throws Exception {
    final PrepaidCardActivity wallet = Robolectric.buildActivity(PrepaidCardActivity.class, intent).setup().get();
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
    return wallet;
  }
}
