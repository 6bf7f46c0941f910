/*
 * Drives the club screens end to end under Robolectric against a stub server that is started once
 * for the class and stopped after it, with a login before each test. Each test starts HomeActivity
 * and opens the Club VIPS section through the drawer (openClubMenu). It then either inspects that
 * menu or clicks one of its buttons and takes the next started activity (openFromClubMenu,
 * startNext). Asynchronous loads are awaited with waitFor, which polls a condition, and idle runs
 * pending work. tab, codes and text turn fragments and views into plain values that the assertions
 * compare with the seeded member's data.
 */
package com.valviro.app.ui.club;

import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.login;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.startNext;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.category.EuroVIPSCategoryActivity;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsFragment;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.membergetmember.MemberGetMemberActivity;
import com.valviro.app.ui.vipsactivity.VIPSActivity;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.EuroVIPSBillType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The Club VIPS jobs (the section, the bills, the tier, the activity, invited friends) on the real Application, graph and screens, against the
 * backend replacement, for the seeded member (one available and one expired EuroVIPS, two
 * movements, no invited friends yet).
 */
@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {

  /**
   * One stub server serves every test of the class; friendsScreenShowsMemberCodeAndInvitedFriends
   * also reaches its backend field directly to register data.
   */
  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  /**
   * Runs before each test, so every screen opens for the logged-in seeded member.
   */
  @Before public void logIn() {
    login();
  }

  /**
   * The drawer's Club VIPS section offers the club screens, each button titled,
   * to a card owner; a stored bills alert shows on its button until the bills are opened.
   */
  @Test public void clubMenuOpensTheClubScreensAndClearsBillAlerts() throws Exception {
    // A bills alert is stored through the app's own interactor before home starts, so the menu's
    // bills button has one pending alert to count.
    Alert alert = new Alert();
    alert.setAlertType(AlertType.EUROVIPS_BILLS);
    alert.setDate(new Date());
    SaveRemoteAlertInteractor save = ClubScreens.get(SaveRemoteAlertInteractor.class);
    save.setAlert(alert);
    save.execute();
    HomeActivity home = start(HomeActivity.class);
    View menu = openClubMenu(home);
    // The badge is a view nested inside the bills button's layout; its text is filled after the
    // menu shows, hence waitFor rather than an immediate assert.
    TextView badge = (TextView) menu.findViewById(R.id.btnGoToBills).findViewById(R.id.extended_button_badge_text);
    waitFor(() -> "1".equals(badge.getText().toString()));
    assertEquals("Tus EuroVIPS", title(menu, R.id.btnGoToBills));
    assertEquals("Tu categoría", title(menu, R.id.btnGoToChangeCategory));

    // The authorised-users button shown and the partner button gone is the card-owner case the
    // test's doc speaks of.
    assertEquals(View.VISIBLE, menu.findViewById(R.id.btnGoToAuthorizeds).getVisibility());
    assertEquals(View.GONE, menu.findViewById(R.id.btn_auth_to_partner).getVisibility());
    // Called just before the click whose started activity is then read from home's shadow.
    ClubScreens.forgetStarted(home);
    menu.findViewById(R.id.btnGoToBills).performClick();
    assertEquals(EuroVIPSBillsActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    // Runs pending main-looper work so whatever opening the bills triggers is done before the menu
    // is opened again.
    idle();

    View again = openClubMenu(home);
    // The fixed sleep plus a second idle gives work started by reopening the menu time to finish,
    // because the badge's visibility is then read once, with no waitFor.
    Thread.sleep(200);
    idle();
    assertEquals(View.GONE, again.findViewById(R.id.btnGoToBills)
        .findViewById(R.id.extended_button_badge_text).getVisibility());
  }

  /**
   * Reads the label of one of the menu's extended buttons, which keep their text in an inner view
   * with id extended_button_new_text.
   */
  private static String title(View menu, int button) {
    return ((TextView) menu.findViewById(button).findViewById(R.id.extended_button_new_text)).getText().toString();
  }

  /**
   * Taps the Club VIPS drawer row and returns the root view of the fragment that then occupies
   * R.id.container; callers rely on that fragment being the club menu.
   */
  private static View openClubMenu(HomeActivity home) {
    ClubScreens.tapDrawerRow(home, HomeSection.CLUB_VIPS);
    return home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
  }

  /** The screen behind a button of the Club VIPS menu, opened from home's drawer. */
  private static Activity openFromClubMenu(int button) throws Exception {
    HomeActivity home = start(HomeActivity.class);
    openClubMenu(home).findViewById(button).performClick();
    // The click only records an intent on home; startNext is what brings up the screen returned to
    // the test, which the caller casts to the type it expects.
    return startNext(home);
  }

  /** One load of the bills fills the available, exchanged and expired tabs. */
  @Test public void euroVipsBillsShowInTheirThreeTabs() throws Exception {
    final EuroVIPSBillsActivity bills = (EuroVIPSBillsActivity) openFromClubMenu(R.id.btnGoToBills);
    final EuroVIPSBillsFragment available = tab(bills, EuroVIPSBillType.AVAILABLE);
    // Only the available tab is awaited; the other two tabs are read straight after, which holds
    // because a single load fills all three.
    waitFor(() -> !available.getUiEuroVIPSBills().isEmpty());

    // Seeded data: EV1 available, EV2 expired, nothing exchanged.
    assertEquals(codes(available.getUiEuroVIPSBills()), List.of("EV1"));
    assertEquals(codes(tab(bills, EuroVIPSBillType.EXPIRED).getUiEuroVIPSBills()), List.of("EV2"));
    assertTrue(tab(bills, EuroVIPSBillType.EXCHANGED).getUiEuroVIPSBills().isEmpty());
  }

  /** The screen recreated (the device turned): the restored tabs get the bills again. */
  @Test public void euroVipsBillsShowAgainInTheTabsOfTheRecreatedScreen() throws Exception {
    HomeActivity home = start(HomeActivity.class);
    openClubMenu(home).findViewById(R.id.btnGoToBills).performClick();
    // Built as an ActivityController from the intent home fired, rather than through startNext, so
    // the test can recreate the activity and tear it down itself.
    ActivityController<EuroVIPSBillsActivity> screen =
        Robolectric.buildActivity(EuroVIPSBillsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    waitFor(() -> !tab(screen.get(), EuroVIPSBillType.AVAILABLE).getUiEuroVIPSBills().isEmpty());
    // recreate destroys and rebuilds the activity, with its tab fragments restored; screen.get()
    // then returns the new instance, which is why every lambda calls it again.
    screen.recreate();

    waitFor(() -> !tab(screen.get(), EuroVIPSBillType.AVAILABLE).getUiEuroVIPSBills().isEmpty());
    assertEquals(codes(tab(screen.get(), EuroVIPSBillType.EXPIRED).getUiEuroVIPSBills()), List.of("EV2"));
    // Takes the controller through the rest of the lifecycle so the recreated activity is not left
    // running.
    screen.pause().stop().destroy();
  }

  /** The tier screen shows the member's tier and balance, and its benefits. */
  @Test public void tierScreenShowsTierBalanceAndBenefits() throws Exception {
    EuroVIPSCategoryActivity tier = (EuroVIPSCategoryActivity) openFromClubMenu(R.id.btnGoToChangeCategory);

    assertEquals("Gold", text(tier, R.id.category_name));
    // The balance is only checked for containing 12, leaving its currency and number format free;
    // the text itself serves as the failure message.
    assertTrue(text(tier, R.id.category_balance), text(tier, R.id.category_balance).contains("12"));
    tier.findViewById(R.id.category_benefits_button).performClick();
    idle();
    // The benefits dialog is looked up by the tag "benefits" after idle has let the fragment
    // transaction run.
    DialogFragment benefits = (DialogFragment) tier.getSupportFragmentManager().findFragmentByTag("benefits");
    TextView title = (TextView) benefits.getDialog().findViewById(R.id.card_benefits_title);
    assertEquals("Ventajas Gold", title.getText().toString());
  }

  /** The member's movements and balance come from the server. */
  @Test public void vipsActivityListsMovementsAndBalance() throws Exception {
    final VIPSActivity activity = (VIPSActivity) openFromClubMenu(R.id.btnGoToSalary);
    final ListView movements = (ListView) activity.findViewById(R.id.vips_activity_list);
    // The adapter is filled from the server response, so the test waits until it holds the seeded
    // two movements.
    waitFor(() -> movements.getAdapter().getCount() == 2);

    assertTrue(text(activity, R.id.vips_activity_balance).contains("12"));
  }

  /** The member's code is there to share, and the friends who registered with it are listed. */
  @Test public void friendsScreenShowsMemberCodeAndInvitedFriends() throws Exception {
    // A friend is registered on the stub backend with mgmId MGM1001, the same code the screen is
    // expected to show as the member's, so the friends list has one entry.
    JsonObject friend = new JsonObject();
    friend.addProperty("email", "amiga@example.com");
    friend.addProperty("name", "Marta");
    friend.addProperty("mgmId", "MGM1001");
    backend.backend.register(friend);
    // The first_mgm_tutorial_shown flag is written before home starts, so the friends screen is
    // reached with that flag already set.
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0).edit()
        .putBoolean("first_mgm_tutorial_shown", true).apply();
    HomeActivity home = start(HomeActivity.class);
    // The friends screen is a drawer entry of its own (HomeSection.MGM), not a button in the club
    // menu.
    ClubScreens.tapDrawerRow(home, HomeSection.MGM);
    final MemberGetMemberActivity friends = (MemberGetMemberActivity) startNext(home);
    final ListView list = (ListView) friends.findViewById(R.id.fragment_base_list_view);
    // the header row and one friend
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

    assertEquals("MGM1001", text(friends, R.id.member_get_member_code));
  }

  /**
   * Finds the tab fragment of the given bill type among the activity's fragments; a missing tab
   * fails with an AssertionError naming the type instead of a null that would fail later.
   */
  private static EuroVIPSBillsFragment tab(EuroVIPSBillsActivity bills, EuroVIPSBillType type) {
    for (Fragment fragment : bills.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof EuroVIPSBillsFragment && ((EuroVIPSBillsFragment) fragment).getType() == type) {
        return (EuroVIPSBillsFragment) fragment;
      }
    }
    throw new AssertionError("no tab " + type);
  }

  /**
   * Reduces bills to their ticket codes in order, so a tab's contents compare with a plain list.
   */
  private static List<String> codes(List<UIEuroVIPSBill> bills) {
    List<String> codes = new ArrayList<>();
    for (UIEuroVIPSBill bill : bills) codes.add(bill.getTicketCode());
    return codes;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
