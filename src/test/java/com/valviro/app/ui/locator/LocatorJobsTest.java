package com.valviro.app.ui.locator;

import static com.valviro.app.ClubScreens.find;
import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import com.valviro.app.ui.authentication.register.RegisterActivity;
import com.valviro.app.ui.utils.deeplinks.DeepLinkActivity;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.ListView;
import android.view.View;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import android.support.v4.app.Fragment;
import com.valviro.app.ui.home.HomeActivity;
import org.robolectric.shadows.ShadowActivity;
import com.torravio.animatedmenu.InfiniteAdapter;
import com.valviro.app.ui.mapreservation.brands.BrandsActivity;
import com.valviro.app.ui.unitycampaigns.UnityCampaignsActivity;
import com.valviro.app.ui.unitycampaigns.YourPromosFragment;
import com.valviro.app.ui.common.views.TabActions;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.promodetail.PromoDetailActivity;
import com.valviro.app.ui.promos.YourPromosNestedFragment;
import com.torravio.valviro.core.data.HomeSection;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import android.widget.CheckBox;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.data.ClusterLocation;
import com.torravio.valviro.core.data.LocatedEntity;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.valviro.app.ui.favourites.orders.FavouritesOrdersActivity;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity;
import com.valviro.app.ui.shake.FirstShakeItTutorialActivity;
import com.torravio.valviro.core.data.OrderTypeEnum;
import com.google.gson.Gson;
import com.valviro.app.ui.favourites.unities.FavouritesUnitiesActivity;
import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseListFragment;
import com.valviro.app.ui.reservations.reservationwizard.ReservationWizardActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * The locator's jobs (the map and its restaurant panel, favourites, the shake-it set-up) on the real Application, graph and screens, against the
 * backend replacement's restaurants (VIPS Gran Vía, Starbucks Sol and TGI Fridays in Madrid, VIPS
 * Chiado in Lisbon).
 */
@RunWith(RobolectricTestRunner.class)
public class LocatorJobsTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @Before public void grantLocationAndKeepBrands() {
    ClubScreens.get(RetrieveBrandsInteractor.class).execute(); // the brands the start screen keeps
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  /**
   * The map shows the restaurants around the country's centre; a brand filter keeps that
   * brand's; the filters' clear button unticks the boxes and lists every restaurant again.
   */
  @Test public void mapShowsNearbyRestaurantsAndFiltersThemByBrand() throws Exception {
    final LocatorActivity locator = openMapSearch();
    waitFor(() -> names(locator).contains("Starbucks Sol"));

    ViewGroup brands = (ViewGroup) locator.findViewById(R.id.filters_brands_layout);
    waitFor(() -> brands.getChildCount() > 0);
    for (int i = 0; i < brands.getChildCount(); i++) {
      CheckBox brand = (CheckBox) brands.getChildAt(i);
      if (brand.isChecked() != "VIPS".equals(brand.getText().toString())) brand.performClick();
    }
    locator.findViewById(R.id.filters_apply_button).performClick();
    waitFor(() -> !names(locator).isEmpty() && !names(locator).contains("Starbucks Sol"));
    assertEquals("[VIPS Chiado, VIPS Gran Vía]", names(locator).toString());

    locator.findViewById(R.id.filters_clear_button).performClick();
    waitFor(() -> names(locator).contains("Starbucks Sol"));
    for (int i = 0; i < brands.getChildCount(); i++) {
      assertFalse(((CheckBox) brands.getChildAt(i)).isChecked());
    }
  }

  /**
   * On the bookings tab the filters applied list only the restaurants that take bookings;
   * back on the first tab they list all again.
   */
  @Test public void bookingsTabListsOnlyRestaurantsThatTakeBookings() throws Exception {
    final LocatorActivity locator = openMapSearch();
    ViewGroup brands = (ViewGroup) locator.findViewById(R.id.filters_brands_layout);
    waitFor(() -> brands.getChildCount() > 0);
    List<View> tabs = ((TabHost) locator.findViewById(R.id.tab_host)).getTabs();
    tabs.get(1).performClick();
    locator.findViewById(R.id.filters_apply_button).performClick();
    waitFor(() -> names(locator).contains("VIPS Gran Vía") && !names(locator).contains("Starbucks Sol"));
    tabs.get(0).performClick();
    locator.findViewById(R.id.filters_apply_button).performClick();
    waitFor(() -> names(locator).contains("Starbucks Sol"));
  }

  /**
   * A tapped pin opens the restaurant's panel; it asks the maps app for
   * directions, opens the booking wizard and marks the restaurant favourite, which then is listed
   * in favourites (the app opens them from no menu); swiped away there it leaves the undo bar, undo
   * puts it back, and picking it shows it alone on the map with its panel.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void restaurantPanelMarksFavouriteShownInFavouritesAndAloneOnTheMap() throws Exception {
    ClubScreens.login();
    final LocatorActivity locator = openRestaurantPanel();

    ClubScreens.forgetStarted(locator);
    locator.findViewById(R.id.location_detail_directions_button).performClick();
    assertEquals(Intent.ACTION_VIEW, shadowOf(locator).getNextStartedActivity().getAction());
    locator.findViewById(R.id.location_detail_reserve_button).performClick();
    Intent wizard = shadowOf(locator).getNextStartedActivity();
    locator.findViewById(R.id.location_detail_favourite_button).performClick();
    waitFor(() -> locator.getString(R.string.location_detail_remove_favourite)
        .equals(text(locator, R.id.location_detail_favourite_button)));
    assertEquals(ReservationWizardActivity.class.getName(), wizard.getComponent().getClassName());

    final FavouritesUnitiesActivity favourites = start(FavouritesUnitiesActivity.class);
    final FavouritesListBaseFragment list = (FavouritesListBaseFragment)
        favourites.getSupportFragmentManager().findFragmentById(R.id.favourites_list_container);
    waitFor(() -> list.getAdapter().getCount() == 1);
    assertEquals("VIPS Chiado", ((Unity) list.getAdapter().getItem(0)).getName());
    ListView rows = list.getHeaderListView();
    swipeAwayFirstRow(rows);
    assertEquals(0, list.getAdapter().getCount());
    assertEquals(View.VISIBLE, favourites.findViewById(R.id.undo_button).getVisibility());
    favourites.findViewById(R.id.undo_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, list.getAdapter().getCount());

    ClubScreens.forgetStarted(favourites);
    int row = rows.getHeaderViewsCount();
    rows.performItemClick(rows.getChildAt(row), row, rows.getItemIdAtPosition(row));
    final LocatorActivity map = (LocatorActivity) ClubScreens.startNext(favourites);
    assertEquals(UnityLocatorActivity.class, map.getClass());
    waitFor(() -> "VIPS Chiado".equals(text(map, R.id.location_detail_name)));
    assertEquals("[VIPS Chiado]", names(map).toString());
  }

  /**
   * A favourite order kept on the phone is listed in favourite orders; swiped away,
   * it is no longer kept. The app opens them from no menu but the shake-it set-up's (below), where
   * rows are not swiped, so the test starts the screen.
   */
  @Test public void aFavouriteOrderIsListedAndSwipedAway() throws Exception {
    ClubScreens.login();
    Order order = new Order(ClubScreens.get(BrandsPersister.class).retrieveBrandFromCode("10"));
    order.setName("Mi pedido");
    order.addProduct(new ProductBase("P101"));
    FavouriteOrderPersister kept = ClubScreens.get(FavouriteOrderPersister.class);
    kept.saveOrder(order, ClubScreens.MEMBER_ID);

    final FavouritesOrdersActivity favourites = start(FavouritesOrdersActivity.class);
    final FavouritesListBaseFragment list = (FavouritesListBaseFragment)
        favourites.getSupportFragmentManager().findFragmentById(R.id.favourites_list_container);
    waitFor(() -> list.getAdapter().getCount() == 1);
    assertEquals("Mi pedido", ((Order) list.getAdapter().getItem(0)).getName());
    swipeAwayFirstRow(list.getHeaderListView());
    assertEquals(0, list.getAdapter().getCount());
    waitFor(() -> kept.retrieveOrders(ClubScreens.MEMBER_ID).isEmpty());
  }

  /** The screen recreated (the device turned): the favourite orders are listed once. */
  @Test public void favouriteOrdersAreListedOnceOnTheRecreatedScreen() throws Exception {
    ClubScreens.login();
    Order order = new Order(ClubScreens.get(BrandsPersister.class).retrieveBrandFromCode("10"));
    order.setName("Mi pedido");
    ClubScreens.get(FavouriteOrderPersister.class).saveOrder(order, ClubScreens.MEMBER_ID);
    ActivityController<FavouritesOrdersActivity> screen = Robolectric.buildActivity(FavouritesOrdersActivity.class).setup();
    screen.recreate();
    idle();

    List<Fragment> lists = new ArrayList<>();
    for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
      if (fragment instanceof FavouritesListBaseFragment) lists.add(fragment);
    }
    assertEquals(1, lists.size());
    waitFor(() -> ((FavouritesListBaseFragment) lists.get(0)).getAdapter().getCount() == 1);
    screen.pause().stop().destroy();
  }

  /**
   * The orders menu's shake-it button, past its tutorial, opens the favourite orders
   * to check one; its restaurant, picked on the map from the take-away wizard, is kept beside it
   * where a shake reads them.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void shakeItKeepsTheCheckedFavouriteOrderAndItsRestaurant() throws Exception {
    ClubScreens.login();
    Order order = new Order(ClubScreens.get(BrandsPersister.class).retrieveBrandFromCode("10"));
    order.setName("Cena");
    ClubScreens.get(FavouriteOrderPersister.class).saveOrder(order, ClubScreens.MEMBER_ID);
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.ORDERS);
    ClubScreens.forgetStarted(home);
    home.findViewById(R.id.shake_it_button).performClick();
    Intent tutorial = shadowOf(home).getNextStartedActivity();
    FirstShakeItTutorialActivity skipped = start(FirstShakeItTutorialActivity.class, tutorial);
    shadowOf(skipped).clickMenuItem(R.id.action_skip_tutorial);
    shadowOf(home).receiveResult(tutorial, shadowOf(skipped).getResultCode(), shadowOf(skipped).getResultIntent());

    final FavouritesOrdersActivity favourites = (FavouritesOrdersActivity) ClubScreens.startNext(home);
    final FavouritesListBaseFragment list = (FavouritesListBaseFragment)
        favourites.getSupportFragmentManager().findFragmentById(R.id.favourites_list_container);
    waitFor(() -> list.getAdapter().getCount() == 1);
    ListView rows = list.getHeaderListView();
    rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.shake_it_icon).performClick();
    Intent wizard = shadowOf(favourites).getNextStartedActivity();
    OrdersWizardActivity steps = start(OrdersWizardActivity.class, wizard);
    find(steps, FavouritesUnitiesBaseListFragment.class).getView().findViewById(R.id.favourites_header_button).performClick();
    Intent map = shadowOf(steps).getNextStartedActivity();
    assertTrue((map.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0); // the map answers the list
    final LocatorActivity locator = start(LocatorActivity.class, map);
    waitFor(() -> tapPin(find(locator, LocatorMapFragment.class).getView(), Color.RED));
    waitFor(locator::isFinishing);
    shadowOf(favourites).receiveResult(wizard, shadowOf(locator).getResultCode(), shadowOf(locator).getResultIntent());

    SharedPreferences kept = favourites.getSharedPreferences(ClubScreens.MEMBER_ID, 0);
    Order shakeIt = new Gson().fromJson(kept.getString("shake_it_order", null), Order.class);
    assertEquals("Cena", shakeIt.getName());
    assertEquals(OrderTypeEnum.TAKE_AWAY, shakeIt.getOrderType());
    Unity picked = (Unity) shadowOf(locator).getResultIntent().getSerializableExtra(LocatorActivity.SHAKE_IT_SELECTED_UNITY_ARG);
    assertEquals(picked.getId(), new Gson().fromJson(kept.getString("shake_it_unity", null), Unity.class).getId());
  }

  /** Drags the list's first row across, as a finger does, and lets the dismissal run. */
  public static void swipeAwayFirstRow(ListView rows) {
    swipeRow(rows, 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** A finger swipes the list's row (counted after its headers) to the right, not waiting for the row to go. */
  public static void swipeRow(ListView rows, int row) {
    View view = rows.getChildAt(rows.getHeaderViewsCount() + row);
    int[] origin = new int[2];
    rows.getLocationOnScreen(origin);
    float y = origin[1] + view.getTop() + view.getHeight() / 2f;
    float startX = origin[0] + 10;
    float endX = startX + view.getWidth() * 0.8f;
    long t = SystemClock.uptimeMillis();
    rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, startX, y, 0));
    rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, endX, y, 0));
    rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, endX, y, 0));
  }

  /**
   * The promotions section lists the member's promotions; one opens its detail, whose "where" shows on the map just the restaurants it applies in.
   */
  @Test public void promotionsListedOpenTheirDetailAndTheRestaurantsTheyApplyIn() throws Exception {
    ClubScreens.login();
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0).edit()
        .putBoolean("first_scanQR_tutorial_shown", true).apply();
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.PROMOTIONS);
    final ListView mine = waitFor(() -> list(find(home, YourPromosNestedFragment.class)));
    waitFor(() -> mine.getAdapter().getCount() > mine.getHeaderViewsCount());

    ClubScreens.forgetStarted(home);
    int row = mine.getHeaderViewsCount();
    mine.performItemClick(mine.getAdapter().getView(row, null, mine), row, row);
    final Activity detail = ClubScreens.startNext(home);
    assertEquals(PromoDetailActivity.class, detail.getClass());
    assertEquals("2x1 en hamburguesas", text(detail, R.id.frag_promos_detail_promo_title));
    ClubScreens.forgetStarted(detail);
    ((TabActions) detail.findViewById(R.id.button_show)).getTabs().get(0).performClick();
    final LocatorActivity where = (LocatorActivity) ClubScreens.startNext(detail);
    waitFor(() -> names(where).size() == 2);
    assertEquals("[VIPS Chiado, VIPS Gran Vía]", names(where).toString());
  }

  /**
   * From home's map and reservations section, the map search draws one pin for two
   * restaurants at one spot; a tap on it asks which one, and the one picked opens in the panel.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void overlappingPinAsksWhichRestaurantThenShowsIt() throws Exception {
    JsonObject added = unities().get("U2").deepCopy(); // a Starbucks at VIPS Chiado's door
    added.addProperty("idHash", "U9");
    added.addProperty("unityDescription", "Starbucks Chiado");
    added.add("location", unities().get("U4").get("location"));
    unities().put("U9", added);
    final LocatorActivity locator = openMapSearch();
    // the map ends on the restaurants around its camera, in Lisbon: the shared pin alone
    waitFor(() -> names(locator).equals(new TreeSet<>(Arrays.asList("Starbucks Chiado", "VIPS Chiado"))));
    waitFor(() -> tapPin(find(locator, LocatorMapFragment.class).getView(), Color.rgb(0x55, 0x55, 0x55)));
    ShadowActivity.IntentForResult ask;
    do { // the screens started before (home's map, ...) are passed over
      ask = waitFor(() -> shadowOf(locator).getNextStartedActivityForResult());
    } while (!new ComponentName(locator, LocationEntitySelectionActivity.class).equals(ask.intent.getComponent()));
    LocationEntitySelectionActivity selection = start(LocationEntitySelectionActivity.class, ask.intent);
    ListView options = (ListView) selection.findViewById(R.id.location_entity_list);
    assertEquals(2, options.getAdapter().getCount());
    options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);

    assertTrue(selection.isFinishing());
    shadowOf(locator).receiveResult(ask.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    idle();
    assertEquals("Starbucks Chiado", text(locator, R.id.location_detail_name));
    unities().remove("U9");
  }

  /** The panel's promotions button lists a restaurant's promotions, when it has several. */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void restaurantsPromotionsAreListed() throws Exception {
    List<JsonObject> campaigns = campaigns();
    JsonObject added = campaigns.get(1).deepCopy(); // a second promotion at VIPS Chiado
    added.addProperty("ticketCode", "PRM9001");
    added.getAsJsonObject("campaign").addProperty("id", "9");
    added.add("unities", new Gson().toJsonTree(Collections.singletonList("U4")));
    campaigns.add(added);
    final LocatorActivity locator = openRestaurantPanel();
    final View promosButton = locator.findViewById(R.id.location_detail_promos_button);
    waitFor(() -> promosButton.getVisibility() == View.VISIBLE);
    ClubScreens.forgetStarted(locator);
    promosButton.performClick();
    UnityCampaignsActivity promos = (UnityCampaignsActivity) ClubScreens.startNext(locator);
    final ListView list = waitFor(() -> list(find(promos, YourPromosFragment.class)));
    waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + 2);
    campaigns.remove(added);
  }

  /** With one promotion, the panel's promotions button opens its detail. */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void aRestaurantWithOnePromotionOpensItsDetail() throws Exception {
    LocatorActivity locator = openRestaurantPanel(); // VIPS Chiado, with the 2x1 alone
    waitFor(() -> locator.findViewById(R.id.location_detail_promos_button).isShown());
    ClubScreens.forgetStarted(locator);
    locator.findViewById(R.id.location_detail_promos_button).performClick();
    Activity detail = ClubScreens.startNext(locator);
    assertEquals(PromoDetailActivity.class, detail.getClass());
    assertEquals("2x1 en hamburguesas", text(detail, R.id.frag_promos_detail_promo_title));
  }

  /**
   * The membership link's form opens the map from its restaurant field; the
   * restaurant tapped there fills the field, whose label no longer reads "Restaurante no válido".
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void restaurantPickedOnTheMapFillsTheRegistrationField() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("valviro://membership"));
    link.setClassName(RuntimeEnvironment.getApplication(), DeepLinkActivity.class.getName());
    DeepLinkActivity screen = start(DeepLinkActivity.class, link);
    RegisterActivity register = (RegisterActivity) ClubScreens.startNext(screen);
    View field = ((ViewGroup) register.findViewById(R.id.formContainer)).getChildAt(10);
    TextView restaurant = (TextView) field.findViewById(R.id.config_textview);
    restaurant.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    Intent toMap = shadowOf(register).getNextStartedActivity();
    final LocatorActivity map = start(LocatorActivity.class, toMap);
    // the stand-in map draws a single restaurant's pin as a red dot
    waitFor(() -> tapPin(find(map, LocatorMapFragment.class).getView(), Color.RED));
    waitFor(map::isFinishing);
    shadowOf(register).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    idle();
    String picked = ((Unity) shadowOf(map).getResultIntent().getSerializableExtra(LocatorActivity.REGISTER_SELECTED_UNITY_ARG)).getName();
    assertTrue(restaurant.getText().toString().startsWith(picked + ", "));
    TextView label = (TextView) field.findViewById(R.id.fld_fl_vw_container_label);
    assertEquals(register.getString(R.string.referrer_hint), label.getText().toString());
  }

  /** The brands screen lists the group's brands the start kept. */
  @Test public void brandsScreenListsTheBrands() throws Exception {
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.MAP_RESERVATIONS);
    ClubScreens.forgetStarted(home);
    home.findViewById(R.id.brands_button).performClick();
    BrandsActivity brands = (BrandsActivity) ClubScreens.startNext(home);
    final ListView list = (ListView) brands.findViewById(R.id.listView);
    waitFor(() -> list.getAdapter() instanceof InfiniteAdapter && ((InfiniteAdapter<?>) list.getAdapter()).getRealCount() == 3);
  }


  /** Home's map and reservations section, as its drawer opens it, then its map search button. */
  static LocatorActivity openMapSearch() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.MAP_RESERVATIONS);
    ClubScreens.forgetStarted(home);
    home.findViewById(R.id.map_search_button).performClick();
    return (LocatorActivity) ClubScreens.startNext(home);
  }

  /**
   * The map search with VIPS Chiado's panel open by a tap on its pin: the map ends on the
   * restaurants around its camera, in Lisbon (needs the native graphics mode).
   */
  static LocatorActivity openRestaurantPanel() throws Exception {
    final LocatorActivity locator = openMapSearch();
    waitFor(() -> names(locator).equals(new TreeSet<>(Collections.singletonList("VIPS Chiado"))));
    waitFor(() -> tapPin(find(locator, LocatorMapFragment.class).getView(), Color.RED));
    waitFor(() -> "VIPS Chiado".equals(text(locator, R.id.location_detail_name)));
    return locator;
  }

  /** Taps the map amid the lowest pin it draws in this colour, if it draws one. */
  static boolean tapPin(View map, int colour) {
    Bitmap drawn = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
    map.draw(new Canvas(drawn));
    for (int y = drawn.getHeight() - 1; y >= 0; y--) {
      for (int x = 0; x < drawn.getWidth(); x++) {
        if (drawn.getPixel(x, y) != colour) continue;
        int top = y;
        while (top > 0 && drawn.getPixel(x, top - 1) == colour) top--;
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, (top + y) / 2, 0));
        return true;
      }
    }
    return false;
  }

  /** The restaurants the backend replacement holds, by id. */
  @SuppressWarnings("unchecked")
  private static Map<String, JsonObject> unities() throws ReflectiveOperationException {
    Field unities = Backend.class.getDeclaredField("unities");
    unities.setAccessible(true);
    return (Map<String, JsonObject>) unities.get(backend.backend);
  }

  /** The promotions the backend replacement holds. */
  @SuppressWarnings("unchecked")
  private static List<JsonObject> campaigns() throws ReflectiveOperationException {
    Field campaigns = Backend.class.getDeclaredField("campaigns");
    campaigns.setAccessible(true);
    return (List<JsonObject>) campaigns.get(backend.backend);
  }

  private static ListView list(Fragment fragment) {
    if (fragment == null || fragment.getView() == null) return null;
    List<View> views = new ArrayList<>(Collections.singletonList(fragment.getView()));
    for (int i = 0; i < views.size(); i++) {
      if (views.get(i) instanceof ListView && ((ListView) views.get(i)).getAdapter() != null) return (ListView) views.get(i);
      if (views.get(i) instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) views.get(i);
        for (int j = 0; j < group.getChildCount(); j++) views.add(group.getChildAt(j));
      }
    }
    return null;
  }

  static String text(Activity activity, int id) {
    TextView view = (TextView) activity.findViewById(id);
    return view == null ? null : view.getText().toString();
  }

  /** The names of the restaurants whose pins the map holds. */
  static TreeSet<String> names(LocatorActivity locator) {
    TreeSet<String> names = new TreeSet<>();
    for (ClusterLocation pin : markers(locator)) {
      for (LocatedEntity entity : pin.getLocationPoint().getEntities()) names.add(entity.getName());
    }
    return names;
  }

  @SuppressWarnings("unchecked")
  static List<ClusterLocation> markers(LocatorActivity locator) {
    try {
      Field map = LocatorActivity.class.getDeclaredField("mapFragment");
      map.setAccessible(true);
      Field list = LocatorMapFragment.class.getDeclaredField("markerList");
      list.setAccessible(true);
      Object fragment = map.get(locator);
      return fragment == null ? new ArrayList<>() : new ArrayList<>((List<ClusterLocation>) list.get(fragment));
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
