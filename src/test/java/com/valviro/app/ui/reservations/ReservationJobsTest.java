package com.valviro.app.ui.reservations;

import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.login;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.startNext;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.mapreservation.brands.BrandsActivity;
import com.valviro.app.ui.reservations.myreservations.MyReservationsActivity;
import com.valviro.app.ui.reservations.reservationdetail.ReservationDetailActivity;
import com.valviro.app.ui.reservations.reservationwizard.ReservationCalendarFragment;
import com.valviro.app.ui.reservations.reservationwizard.ReservationWizardActivity;
import com.valviro.app.ui.reservations.reserve.ReservationsActivity;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The map and reservations jobs (the section, the hub, my reservations, a reservation's detail) on the real Application, graph and screens,
 * against the backend replacement (VIPS Gran Vía books 13:30 to 14:30 and 20:30 to 21:30, one
 * table each; TGI Fridays Castellana books too; Starbucks Sol does not).
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Before public void logInWithBrandsAndLocation() {
    login();
    ClubScreens.get(RetrieveBrandsInteractor.class).execute(); // the brands the start screen keeps
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  /** The map and reservations section leads to the map, the hub, my reservations and the brands. */
  @Test public void mapAndReservationsMenuLeadsToItsFourScreens() {
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.MAP_RESERVATIONS);
    View menu = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    int[] buttons = {R.id.map_search_button, R.id.reserve_button, R.id.my_reservations_button, R.id.brands_button};
    Class<?>[] screens = {LocatorActivity.class, ReservationsActivity.class, MyReservationsActivity.class,
        BrandsActivity.class};
    for (int i = 0; i < buttons.length; i++) {
      ClubScreens.forgetStarted(home);
      menu.findViewById(buttons[i]).performClick();
      idle();
      assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /**
   * The hub, from the section's reserve button, lists the restaurants near
   * the member that take bookings; at one, a free slot of tomorrow is booked in the wizard's steps
   * (day, time, guests, summary); the booking shows in my reservations and is cancelled from its
   * detail.
   */
  @Test public void freeSlotIsBookedListedInMyReservationsAndCancelled() throws Exception {
    ReservationsActivity hub = hubFromTheDrawer();
    ListView near = nearList(hub);
    waitFor(() -> near.getAdapter() != null && near.getAdapter().getCount() > 0);
    List<String> names = names(near);
    assertTrue(names.toString(), names.contains("VIPS Gran Vía") && !names.contains("Starbucks Sol"));
    int row = names.indexOf("VIPS Gran Vía") + near.getHeaderViewsCount();
    ClubScreens.forgetStarted(hub);
    near.performItemClick(near.getAdapter().getView(row, null, near), row, row);
    final ReservationWizardActivity wizard = (ReservationWizardActivity) startNext(hub);

    // day: tomorrow, picked on the calendar once the availability is there
    final ReservationCalendarFragment calendar = waitFor(() -> find(wizard, ReservationCalendarFragment.class));
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
    tapDay(calendar.getView(), tomorrow);
    next(wizard);
    // time: 13:30, among the free ones of that day
    waitFor(() -> button(wizard, R.id.list_disponibility, "13:30")).performClick();
    next(wizard);
    // guests: 2
    waitFor(() -> button(wizard, R.id.layout, "2")).performClick();
    next(wizard);
    // the summary books it
    assertEquals("VIPS Gran Vía", ((android.widget.TextView)
        wizard.findViewById(R.id.fragment_reservation_summary_restaurant_name)).getText().toString());
    next(wizard);
    DialogFragment done = waitFor(() -> (DialogFragment) wizard.getSupportFragmentManager().findFragmentByTag("reserve_successful"));
    ClubScreens.forgetStarted(wizard);
    ((AlertDialog) done.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();

    final MyReservationsActivity mine = (MyReservationsActivity) startNext(wizard);
    final ListView list = (ListView) mine.findViewById(R.id.my_reservations_list);
    waitFor(() -> list.getAdapter().getCount() == 1);
    ClubScreens.forgetStarted(mine);
    list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    final ReservationDetailActivity detail = (ReservationDetailActivity) startNext(mine);
    assertEquals("VIPS Gran Vía", ((android.widget.TextView) detail.findViewById(R.id.textviewNameRestaurant))
        .getText().toString());
    detail.findViewById(R.id.button_delete).performClick();
    idle();
    DialogFragment confirm = waitFor(() -> find(detail, DialogFragment.class));
    ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> detail.isFinishing());

    JsonArray onServer = ClubScreens.onServer(backend, "reservations/").getAsJsonArray();
    assertEquals("canceled", onServer.get(0).getAsJsonObject().get("status").getAsString());
  }

  /** The hub turned shows each list once, the restaurants near the member in it. */
  @Test public void hubTurnedShowsEachListOnce() throws Exception {
    ReservationsActivity hub = ClubScreens.turn(hubFromTheDrawer());
    ListView near = nearList(hub);
    waitFor(() -> names(near).contains("VIPS Gran Vía"));
    assertEquals(1, ((ViewGroup) hub.findViewById(R.id.reservations_near_me_container)).getChildCount());
  }

  /** A finger's tap on the day, on the calendar's page of its month. */
  private static void tapDay(View view, Calendar day) throws Exception {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tapDay(((ViewGroup) view).getChildAt(i), day);
    } else if (view.getClass().getName().equals("android.widget.SimpleMonthView")
        && month(view, "mMonth") == day.get(Calendar.MONTH) && month(view, "mYear") == day.get(Calendar.YEAR)) {
      Rect cell = new Rect();
      Method bounds = view.getClass().getDeclaredMethod("getBoundsForDay", int.class, Rect.class);
      bounds.setAccessible(true);
      bounds.invoke(view, day.get(Calendar.DAY_OF_MONTH), cell);
      for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.exactCenterX(), cell.exactCenterY(), 0));
      }
      idle();
    }
  }

  private static int month(View view, String name) throws Exception {
    Field field = view.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.getInt(view);
  }

  private static void next(ReservationWizardActivity wizard) throws Exception {
    final View next = wizard.findViewById(R.id.wizard_next_button);
    waitFor(() -> next.isEnabled());
    next.performClick();
    idle();
  }

  private static Button button(Activity activity, int grid, String text) {
    View layout = activity.findViewById(grid);
    if (!(layout instanceof ViewGroup) || !layout.isShown()) return null;
    ViewGroup group = (ViewGroup) layout;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof Button && text.equals(((Button) child).getText().toString())) return (Button) child;
    }
    return null;
  }

  /** The first fragment of this type the screen shows, nested ones included. */
  private static <T> T find(FragmentActivity activity, Class<T> type) {
    List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
    for (int i = 0; i < fragments.size(); i++) {
      Fragment fragment = fragments.get(i);
      if (fragment == null) continue;
      if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
      fragments.addAll(fragment.getChildFragmentManager().getFragments());
    }
    return null;
  }

  /** The reservations hub, from the map and reservations section the drawer opens, by its reserve button. */
  public static ReservationsActivity hubFromTheDrawer() throws Exception {
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.MAP_RESERVATIONS);
    ClubScreens.forgetStarted(home);
    home.getSupportFragmentManager().findFragmentById(R.id.container).getView()
        .findViewById(R.id.reserve_button).performClick();
    return (ReservationsActivity) startNext(home);
  }

  /** The hub's list of the restaurants near the member. */
  public static ListView nearList(ReservationsActivity hub) {
    return (ListView) hub.getSupportFragmentManager()
        .findFragmentById(R.id.reservations_near_me_container).getView().findViewById(R.id.fragment_base_list_view);
  }

  /** The names of the restaurants the list shows. */
  public static List<String> names(ListView list) {
    List<String> names = new ArrayList<>();
    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
      Object item = list.getAdapter().getItem(i);
      if (item instanceof Unity) names.add(((Unity) item).getName());
    }
    return names;
  }
}
