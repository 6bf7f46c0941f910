package com.valviro.app.ui.order.dishes_menu;

import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.screenGraph;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Rect;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.order.brandmenu.BrandMenuOrderFragment;
import com.valviro.app.ui.order.orders_wizard.steps.OrderStepIFragment;
import com.valviro.app.ui.order.orders_wizard.steps.OrderStepIIIFragment;
import com.squareup.picasso.PicassoProvider;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.torravio.valviro.core.data.HomeSection;
import com.valviro.app.ui.order.allergens.AllergensFragment;
import com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity;
import com.valviro.app.ui.order.dishes_menu.plates.DishesMenuPlatesFragment;
import com.valviro.app.ui.order.dishes_menu.views.DetailSushiPreparationCustomView;
import com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailActivity;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.order.ordermenu.OrdersMenuFragment;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderDetailActivity;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.torravio.valviro.core.data.Unity;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/**
 * Take-away orders through the app's screens against the backend replacement: the orders menu,
 * the wizard with a closed and an open restaurant, plates with their options from
 * the dishes menu, the drawer's new order with the brands' menu and a brand picked for the
 * wizard or a menu preview, and the allergens of a brand picked, and a combo component chosen.
 * The order paid and ordered again is in OrderPaymentJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

  // the brand as a favourite restaurant carries it: take-away offered, no "take a look" menu
  /**
   * The device's clock reads 9 in the morning (its time zone is chosen for it), since the wizard
   * drops the pick-up times gone by that clock.
   */
  static void morningOnTheDevice() {
    int offset = 9 - LocalTime.now(ZoneOffset.UTC).getHour();
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset < -12 ? offset + 24 : offset)));
  }

  static final Brand VIPS = new Gson().fromJson(
      "{\"code\":\"10\",\"displayName\":\"VIPS\",\"orders\":{\"takeAway\":{\"pickUpTime\":\"15\"}}}", Brand.class);

  StubServer server;

  @Before public void setUp() throws Exception {
    morningOnTheDevice();
    server = startServer();
    Field now = server.backend.getClass().getDeclaredField("now");
    now.setAccessible(true);
    now.set(server.backend, LocalDate.now().atTime(9, 0)); // the restaurants' pick-up times are all ahead
    login();
    screenGraph().get(RetrieveBrandsInteractor.class).execute(); // the brands the start screen keeps
    // what the login screen records once the member is in
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", Context.MODE_PRIVATE).edit()
        .putBoolean("is_logged_user", true).commit();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void ordersMenuLeadsToANewOrderAndToMyOrders() {
    // the section as the drawer shows it, here on a plain screen of the app
    OrdersActivity home = Robolectric.buildActivity(OrdersActivity.class).setup().get();
    home.getSupportFragmentManager().beginTransaction()
        .replace(R.id.content_orders, OrdersMenuFragment.newInstance(null)).commitNow();
    shadowOf(home).clearNextStartedActivities();

    home.findViewById(R.id.new_order).performClick();
    assertEquals(BrandMenuOrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    idle();
    home.findViewById(R.id.my_orders).performClick();
    idle(); // ButterKnife takes one click per frame, for every screen
    assertEquals(OrdersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  /** The drawer's new order shows the brands' cells; a brand tapped offers its options, take-away the wizard. */
  @Test public void newOrderFromTheDrawerShowsTheBrandsAndAPickedOneLeadsToTheWizard() throws Exception {
    final BrandMenuOrderActivity brands = brandsFromTheDrawer();
    final ListView list = (ListView) brands.findViewById(R.id.list);
    View options = brands.findViewById(R.id.fl_order_menu_header);
    // the three seeded brands' cells laid out whole in the list, the options hidden until one is tapped
    Map<String, View> cells = new HashMap<>();
    waitFor(() -> {
      cells.clear();
      for (int i = 0; i < list.getChildCount(); i++) {
        View cell = list.getChildAt(i);
        if (cell.isShown() && cell.getHeight() > 0 && cell.getBottom() <= list.getHeight()) cells.put(((BrandMenuOrderFragment.BrandMenuCell)
            list.getItemAtPosition(list.getFirstVisiblePosition() + i)).getBrand().getCode(), cell);
      }
      return cells.keySet().containsAll(Arrays.asList("10", "60", "85"));
    });
    assertFalse(options.isShown());
    list.performItemClick(cells.get("10"), list.getPositionForView(cells.get("10")), 0);
    idle();
    View takeAway = brands.findViewById(R.id.ll_order_menu_header_square_take_away);
    assertTrue(options.isShown() && takeAway.isShown() && takeAway.getHeight() > 0);

    tap(takeAway);
    Intent wizard = shadowOf(brands).getNextStartedActivity();
    assertEquals(OrdersWizardActivity.class.getName(), wizard.getComponent().getClassName());
    assertEquals("10", ((Brand) wizard.getSerializableExtra(OrdersWizardActivity.BRAND_ARG)).getCode());
    assertEquals(OrderLocalOption.ORDER_TAKEAWAY_OPTION, wizard.getSerializableExtra(OrdersWizardActivity.ORDER_LOCAL_OPTION_ARG));
  }

  /** The orders menu's allergens button leads to the brands; the brand picked shows its allergens page. */
  @Test public void allergensOfTheBrandPickedAreShown() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    HomeActivity home = ordersFromTheDrawer();
    tap(home.findViewById(R.id.menu_allergen));
    BrandMenuOrderActivity brands = (BrandMenuOrderActivity) ClubScreens.startNext(home);
    pick(brands, "VIPS");

    AllergensFragment allergens = ClubScreens.find(brands, AllergensFragment.class);
    assertEquals(R.id.orderBrandMenu_fragmentContainer, ((View) allergens.getView().getParent()).getId());
    DialogFragment country = (DialogFragment) ClubScreens.waitFor(
        () -> allergens.getChildFragmentManager().findFragmentByTag("fragment_country_selector")); // no location fix here
    tap(country.getView().findViewById(R.id.btn1)); // Spain
    WebView page = (WebView) allergens.getView().findViewById(R.id.allergen_webview);
    waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith(server.apiUrl().replace("v1/", "pages/faqs?brand=10&")));
  }

  @Test public void wizardRefusesAClosedRestaurantAndTakesAnOpenOneAndAPickUpTimeToItsMenu() throws Exception {
    Intent menu = takeAwayMenuFromTheWizard();
    assertEquals(DishesMenuActivity.class.getName(), menu.getComponent().getClassName());
    assertEquals("1001", menu.getStringExtra(DishesMenuActivity.MENU_ID_ARG));
  }

  /**
   * In the wizard's order a plate is added by taps on its detail (its sauce, the amount's
   * "+", "Añadir"), with the brand's plates all laid out under the open detail.
   */
  @Test public void aPlateIsAddedByTapsToTheWizardsOrder() throws Exception {
    DishesMenuActivity dishes = dishesMenuFromTheDrawer("VIPS");
    DetailSushiPreparationCustomView detail = openPlate(dishes, 0); // Hamburguesa VIPS 11.50, with a sauce step
    ListView plates = (ListView) dishes.findViewById(R.id.entriesList);
    assertEquals(plates.getCount(), plates.getChildCount());
    tap(detail.findViewById(R.id.btn_option));
    shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Barbacoa 0.50
    tap(detail.findViewById(R.id.increment));
    tap(detail.findViewById(R.id.detail_add_plate));

    Order order = ((DishesMenuPresenter) field(dishes, "presenter")).getOrder().getOrder();
    assertEquals(1, order.getProductList().size());
    assertEquals("P100", order.getProductList().get(0).getId());
    assertEquals(2, order.getProductList().get(0).getQuantity());
    assertEquals("C10", order.getProductList().get(0).getPreparations().get(0).getId());
  }

  /** The order's review left by its toolbar's up arrow: back on the dishes menu, with the plate. */
  @Test public void theReviewLeftByItsUpArrowGoesBackToTheDishesMenu() throws Exception {
    DishesMenuActivity dishes = dishesMenuFromTheDrawer("VIPS");
    tap(openPlate(dishes, 0).findViewById(R.id.detail_add_plate));
    tap(((Toolbar) dishes.findViewById(R.id.toolbar)).getMenu().findItem(R.id.check_order).getActionView());
    Intent asked = shadowOf(dishes).peekNextStartedActivityForResult().intent;
    OrdersWizardOrderDetailActivity review = (OrdersWizardOrderDetailActivity) ClubScreens.startNext(dishes);
    shadowOf(review).clickMenuItem(android.R.id.home);
    assertTrue(review.isFinishing());
    shadowOf(dishes).receiveResult(asked, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
    assertEquals(1, ((DishesMenuPresenter) field(dishes, "presenter")).getSelectedPlatesCount());
  }

  /** The brand's "Echa un vistazo" preview of its menu adds no plate. */
  @Test public void theTakeALookPreviewAddsNoPlate() throws Exception {
    BrandMenuOrderActivity brands = brandsFromTheDrawer();
    pick(brands, "TGI Fridays");
    brands.findViewById(R.id.ll_order_menu_header_text_take_781).performClick();
    waitFor(() -> shadowOf(brands).peekNextStartedActivity() != null);
    DishesMenuActivity preview = (DishesMenuActivity) ClubScreens.startNext(brands);
    tap(openPlate(preview, 0).findViewById(R.id.detail_add_plate));
    assertEquals(0, ((DishesMenuPresenter) field(preview, "presenter")).getSelectedPlatesCount());
  }

  /**
   * A combo's component with steps of its own, picked in the plate's detail, opens on its
   * own screen; the choice made there comes back to the plate, which is added with it.
   */
  @Config(qualifiers = "h900dp") // the combo's row is in sight
  @Test public void aComboComponentIsChosenOnItsScreenAndAddedWithThePlate() throws Exception {
    DishesMenuActivity dishes = dishesMenuFromTheDrawer("VIPS");
    DetailSushiPreparationCustomView detail = openPlate(dishes, 2); // Menú Hamburguesa 13.90
    tap(detail.findViewById(R.id.btn_option));
    shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Guarnición, with its own step
    Intent asked = shadowOf(dishes).peekNextStartedActivityForResult().intent;
    ComponentDetailActivity component = (ComponentDetailActivity) ClubScreens.startNext(dishes);
    View choice = find(component.findViewById(android.R.id.content), DetailSushiPreparationCustomView.class);
    tap(choice.findViewById(R.id.btn_option));
    shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Arroz
    tap(choice.findViewById(R.id.detail_add_plate));
    shadowOf(dishes).receiveResult(asked, shadowOf(component).getResultCode(), shadowOf(component).getResultIntent());
    tap(detail.findViewById(R.id.detail_add_plate));

    ProductBase combo = ((DishesMenuPresenter) field(dishes, "presenter")).getOrder().getOrder().getProductList().get(0);
    assertEquals("P102", combo.getId());
    assertEquals("C21", combo.getPreparations().get(0).getId());
    assertEquals("C23", combo.getPreparations().get(0).getPreparations().get(0).getId());
  }

  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The order tests' way in: home's drawer → Pedidos → Nuevo pedido, the brands to order from. */
  static BrandMenuOrderActivity brandsFromTheDrawer() throws Exception {
    HomeActivity home = ordersFromTheDrawer();
    tap(home.findViewById(R.id.new_order));
    return (BrandMenuOrderActivity) ClubScreens.startNext(home);
  }

  /** Home with the orders section its drawer's Pedidos opens. */
  static HomeActivity ordersFromTheDrawer() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    HomeActivity home = ClubScreens.start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.ORDERS);
    ClubScreens.forgetStarted(home);
    return home;
  }

  /** Scrolls the brands (their list goes round without end) to the brand's row and taps it. */
  static void pick(BrandMenuOrderActivity brands, String brand) {
    ListView list = (ListView) brands.findViewById(R.id.list);
    int row = list.getFirstVisiblePosition();
    while (!brand.equals(((BrandMenuOrderFragment.BrandMenuCell) list.getItemAtPosition(row)).getBrand().getDisplayName())) row++;
    list.setSelection(row);
    idle();
    list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
    idle();
  }

  /**
   * From the drawer to the dishes menu by taps (for the order tests of every job): the brand,
   * take-away, the wizard's restaurant (VIPS Gran Vía, the member's favourite), its first pick-up
   * time and an empty order.
   */
  static DishesMenuActivity dishesMenuFromTheDrawer(String brand) throws Exception {
    OrdersWizardActivity wizard = wizardAtItsLastStep(brand);
    ClubScreens.find(wizard, OrderStepIIIFragment.class).getView().findViewById(R.id.favourites_header_button).performClick();
    return (DishesMenuActivity) ClubScreens.startNext(wizard);
  }

  /** The same way to the wizard's last step, the favourite orders to start from. */
  static OrdersWizardActivity wizardAtItsLastStep(String brand) throws Exception {
    UpdateFavouriteStatusInteractor favourite = ClubScreens.get(UpdateFavouriteStatusInteractor.class);
    favourite.setData(FavouritesType.UNITIES, Arrays.asList(
        new Unity("U1", ClubScreens.get(BrandsPersister.class).retrieveBrandFromCode("10"), "VIPS Gran Vía", "es")));
    if (ClubScreens.get(UnityPersister.class).retrieveFavouriteUnities().isEmpty()) favourite.execute(); // (a second time would unmark it)
    BrandMenuOrderActivity brands = brandsFromTheDrawer();
    pick(brands, brand);
    tap(brands.findViewById(R.id.ll_order_menu_header_square_take_away));
    OrdersWizardActivity wizard = (OrdersWizardActivity) ClubScreens.startNext(brands);
    ListView restaurants = ClubScreens.find(wizard, OrderStepIFragment.class).getHeaderListView();
    waitFor(() -> restaurants.getAdapter() != null && restaurants.getCount() > restaurants.getHeaderViewsCount());
    restaurants.performItemClick(restaurants.getChildAt(restaurants.getCount() - 1), restaurants.getCount() - 1, 0);
    ListView times = (ListView) wizard.findViewById(R.id.order_step_ii_times);
    waitFor(() -> times.getCount() > 0);
    times.performItemClick(times.getChildAt(0), 0, 0);
    idle();
    return wizard;
  }

  /**
   * Taps the first family, then the plate's row (the top row is the list's header, a lower row
   * scrolls up to it): the plate's detail opens.
   */
  static DetailSushiPreparationCustomView openPlate(DishesMenuActivity dishes, int plate) throws Exception {
    ListView families = (ListView) dishes.findViewById(R.id.headerEntriesList);
    waitFor(() -> families.getAdapter() != null && families.getCount() > 0);
    families.performItemClick(families.getChildAt(0), 0, 0);
    idle();
    View platesView = ClubScreens.find(dishes, DishesMenuPlatesFragment.class).getView();
    ListView plates = (ListView) platesView.findViewById(plate == 0 ? R.id.headerEntriesList : R.id.entriesList);
    plates.performItemClick(plates.getChildAt(plate), plate, plate);
    final DetailSushiPreparationCustomView detail = find(platesView, DetailSushiPreparationCustomView.class);
    waitFor(() -> detail.getVisibility() == View.VISIBLE);
    return detail;
  }

  /** A tap, on a view the screen shows (some of it in sight). */
  static void tap(View view) {
    assertTrue(view + " not to be tapped", view.isShown() && view.getGlobalVisibleRect(new Rect()));
    view.performClick();
    idle();
  }

  static Object field(Object owner, String name) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  Intent takeAwayMenuFromTheWizard() throws Exception {
    Intent intent = new Intent().putExtra(OrdersWizardActivity.BRAND_ARG, VIPS)
        .putExtra(OrdersWizardActivity.ORDER_LOCAL_OPTION_ARG, OrderLocalOption.ORDER_TAKEAWAY_OPTION);
    final OrdersWizardActivity wizard = Robolectric.buildActivity(OrdersWizardActivity.class, intent).setup().get();

    wizard.favouriteClicked(new Unity("U3", VIPS, "TGI Fridays Castellana", "es"));
    Thread.sleep(500);
    idle();
    assertEquals(0, ((ViewPager) wizard.findViewById(R.id.activity_order_viewPager)).getCurrentItem());

    wizard.favouriteClicked(new Unity("U1", VIPS, "VIPS Gran Vía", "es"));
    waitFor(() -> ((ViewPager) wizard.findViewById(R.id.activity_order_viewPager)).getCurrentItem() == 1);
    wizard.onPickUpTimeSelected("13:30");
    // the last step offers the favourite orders; its header button starts an empty order
    assertEquals(2, ((ViewPager) wizard.findViewById(R.id.activity_order_viewPager)).getCurrentItem());
    wizard.onOrdersListHeaderButtonClicked();

    return shadowOf(wizard).getNextStartedActivity();
  }
}
