package com.valviro.app.ui.order.dishes_menu;

import static com.valviro.app.ClubScreens.startNext;
import static com.valviro.app.ClubScreens.waitFor;
import static com.valviro.app.ui.order.dishes_menu.OrderJobsTest.tap;
import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.screenGraph;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.favourites.orders.FavouritesOrdersActivity;
import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.order.order_list_detail.OrdersListDetailActivity;
import com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderActivity;
import com.valviro.app.ui.order.order_payment.OrderPaymentActivity;
import com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentExternalFragment;
import com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentInternalFragment;
import com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity;
import com.valviro.app.ui.order.orders_wizard.steps.OrderStepIFragment;
import com.valviro.app.ui.order.orders_wizard.steps.OrderStepIIIFragment;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderDetailActivity;
import com.valviro.app.ui.payments.PaymentsTestSupport;
import com.valviro.app.ui.shake.FirstShakeItTutorialActivity;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/**
 * An order placed from the app's start by taps against the backend replacement:
 * reviewed, validated, its invoice data asked for, paid, then listed in my orders with its detail,
 * check-in and pick-up QR; kept as a favourite and ordered again.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class OrderPaymentJobsTest {

  StubServer server;

  @Before public void setUp() throws Exception {
    OrderJobsTest.morningOnTheDevice();
    server = startServer();
    clock(9, 0); // the restaurants' pick-up times are all ahead
    login();
    screenGraph().get(RetrieveBrandsInteractor.class).execute(); // the brands the start screen keeps
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", Context.MODE_PRIVATE).edit()
        .putBoolean("is_logged_user", true).commit();
  }

  @After public void tearDown() {
    idle();
    server.stop();
  }

  /**
   * The order reviewed, validated and paid from the wallet without invoice data; my
   * orders list it, its detail takes the check-in and shows its pick-up QR.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void anOrderIsPaidFromTheWalletListedCheckedInAndShowsItsPickUpQr() throws Exception {
    OrdersWizardOrderDetailActivity review = review(1);
    assertEquals("9.90 €", ((TextView) review.findViewById(R.id.order_detail_total)).getText().toString());
    OrderPaymentActivity payment = pay(review);
    payWith(payment, PaymentBaseFragment.TAG_EASY_PAY);
    Intent asked = shadowOf(payment).getNextStartedActivity();
    FavouritesFiscalDataActivity picker = ClubScreens.start(FavouritesFiscalDataActivity.class, asked);
    tap(picker.findViewById(R.id.fragment_favourites_list_no_send_fiscal_data_button));
    shadowOf(payment).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    waitFor(() -> payment.getSupportFragmentManager().findFragmentByTag("order_succeed") != null);
    JsonObject paid = ClubScreens.onServer(server, "orders/").getAsJsonArray().get(0).getAsJsonObject();
    assertEquals(5, paid.get("paymentType").getAsInt()); // the wallet
    assertTrue(paid.get("fiscalData") == null);

    // home, then the drawer's orders and my orders, which list it
    DialogFragment done = (DialogFragment) payment.getSupportFragmentManager().findFragmentByTag("order_succeed");
    ((AlertDialog) done.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(HomeActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    HomeActivity home = OrderJobsTest.ordersFromTheDrawer();
    tap(home.findViewById(R.id.my_orders));
    OrdersActivity orders = (OrdersActivity) startNext(home);
    ListView list = (ListView) orders.findViewById(R.id.list_view);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

    // its detail, priced as the take-away menu prices it, and the check-in on arrival
    list.performItemClick(list.getChildAt(0), 0, 0);
    OrdersListDetailActivity detail = (OrdersListDetailActivity) startNext(orders);
    TextView total = (TextView) detail.findViewById(R.id.fragment_order_detail_total_amount);
    waitFor(() -> total.getText().length() > 0);
    assertEquals("9.90 €", total.getText().toString());
    ArrayList<View> line = new ArrayList<>(); // the take-away price (eat-in, 10.90)
    detail.findViewById(R.id.fragment_base_list_view).findViewsWithText(line, "9.90 €", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, line.size());
    View alreadyHere = detail.findViewById(R.id.fragment_order_detail_already_here);
    tap(alreadyHere);
    waitFor(() -> alreadyHere.getVisibility() == View.GONE);
    assertTrue(pendingOrder().get("checkin").getAsBoolean());
    idle();

    // its pick-up QR holds the order and the member's card
    tap(detail.findViewById(R.id.fragment_order_detail_qr_icon));
    QrOrderActivity qrScreen = (QrOrderActivity) startNext(detail);
    String content = ClubScreens.qrContent(qrScreen);
    assertTrue(content, content.contains(paid.get("order").getAsString()) && content.contains(ClubScreens.MEMBER));
  }

  /**
   * A refused validation: the chosen pick-up time has passed by the time the member pays;
   * the server's next free time is offered and, accepted, the order is validated.
   */
  @Test public void aPickUpTimeGoneIsRefusedAndTheServersNextTimeValidatesTheOrder() throws Exception {
    OrdersWizardOrderDetailActivity review = review(0);
    clock(12, 45); // the 12:30 chosen is gone
    OrderPaymentActivity payment = pay(review);
    waitFor(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("recogida"));
    assertFalse(fragment(payment, UserOrderPaymentExternalFragment.class).isVisible());

    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    waitFor(() -> fragment(payment, UserOrderPaymentExternalFragment.class).isVisible());
    assertEquals(LocalDate.now() + " 13:00:00", pendingOrder().get("pickupTime").getAsString());
  }

  /**
   * The member's invoice data sent with an order paid by card on the gateway's
   * page.
   */
  @Test public void invoiceDataGoesWithAnOrderPaidByCardOnTheGatewaysPage() throws Exception {
    JsonObject fiscal = new JsonObject();
    fiscal.addProperty("identifier", "B12345678");
    fiscal.addProperty("name", "Mi Empresa SL");
    server.backend.addFiscalFavourite(((Map<String, JsonObject>) OrderJobsTest.field(server.backend, "members")).get(ClubScreens.MEMBER_ID), fiscal);
    // the picker's list shows once its tutorial has been seen
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", Context.MODE_PRIVATE).edit()
        .putBoolean("first_mgm_tutorial_shown", true).commit();

    OrderPaymentActivity payment = pay(review(0));
    payWith(payment, PaymentBaseFragment.TAG_CREDIT_CARD);
    Intent asked = shadowOf(payment).getNextStartedActivityForResult().intent;
    FavouritesFiscalDataActivity picker = ClubScreens.start(FavouritesFiscalDataActivity.class, asked);
    ListView data = (ListView) picker.findViewById(R.id.fragment_base_list_view);
    waitFor(() -> data.getAdapter() != null && data.getAdapter().getCount() > data.getHeaderViewsCount());
    tap(picker.findViewById(R.id.fragment_favourites_list_send_fiscal_data_button));
    shadowOf(payment).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    waitFor(() -> shadowOf(payment).peekNextStartedActivityForResult() != null);
    assertEquals(Activity.RESULT_OK, PaymentsTestSupport.runPaymentFlow(server, payment));
    waitFor(() -> payment.getSupportFragmentManager().findFragmentByTag("order_succeed") != null);

    JsonObject paid = pendingOrder();
    assertEquals(4, paid.get("paymentType").getAsInt()); // the card, through the gateway
    assertEquals("B12345678", paid.getAsJsonArray("fiscalData").get(0).getAsJsonObject().get("identifier").getAsString());
  }

  /**
   * From the wizard: an order kept as a favourite from its review is offered in a new
   * order's last step and, tapped, opens for review, merged into the restaurant's menu.
   */
  @Test public void anOrderKeptAsAFavouriteIsOrderedAgainFromTheWizard() throws Exception {
    keepAsFavourite(review(0), "Comida");

    OrdersWizardActivity wizard = OrderJobsTest.wizardAtItsLastStep("VIPS");
    OrderStepIIIFragment step = ClubScreens.find(wizard, OrderStepIIIFragment.class);
    waitFor(() -> step.getAdapter().getCount() == 1);
    ClubScreens.idle();
    ListView favourites = step.getHeaderListView();
    int row = favourites.getHeaderViewsCount();
    favourites.performItemClick(favourites.getChildAt(row), row, 0);
    assertOrderedAgain(next(wizard, OrdersWizardOrderDetailActivity.class));
  }

  /**
   * From the favourite orders (the orders menu's shake-it list): the kept order, tapped,
   * goes through its brand's take-away wizard to its review, merged into the restaurant's menu.
   */
  @Test public void anOrderKeptAsAFavouriteIsOrderedAgainFromTheFavouriteOrders() throws Exception {
    keepAsFavourite(review(0), "Comida");

    HomeActivity home = OrderJobsTest.ordersFromTheDrawer();
    tap(home.findViewById(R.id.shake_it_button));
    Intent tutorial = shadowOf(home).getNextStartedActivity();
    shadowOf(ClubScreens.start(FirstShakeItTutorialActivity.class, tutorial)).clickMenuItem(R.id.action_skip_tutorial);
    shadowOf(home).receiveResult(tutorial, Activity.RESULT_CANCELED, null);
    FavouritesOrdersActivity favourites = (FavouritesOrdersActivity) startNext(home);
    FavouritesListBaseFragment list = (FavouritesListBaseFragment) favourites.getSupportFragmentManager()
        .findFragmentById(R.id.favourites_list_container);
    waitFor(() -> list.getAdapter().getCount() == 1);
    ClubScreens.idle();
    ListView rows = list.getHeaderListView();
    int row = rows.getHeaderViewsCount();
    rows.performItemClick(rows.getChildAt(row), row, 0);

    BrandMenuOrderActivity brand = (BrandMenuOrderActivity) startNext(favourites);
    tap(brand.findViewById(R.id.ll_order_menu_header_square_take_away));
    OrdersWizardActivity wizard = (OrdersWizardActivity) startNext(brand);
    ListView restaurants = ClubScreens.find(wizard, OrderStepIFragment.class).getHeaderListView();
    waitFor(() -> restaurants.getCount() > restaurants.getHeaderViewsCount());
    int last = restaurants.getCount() - 1;
    restaurants.performItemClick(restaurants.getChildAt(last), last, 0);
    assertOrderedAgain(next(wizard, OrdersWizardOrderDetailActivity.class));
  }

  /** Names the order on its review and keeps it as a favourite. */
  static void keepAsFavourite(OrdersWizardOrderDetailActivity review, String name) {
    ((EditText) review.findViewById(R.id.order_detail_favourite_name)).setText(name);
    tap(review.findViewById(R.id.order_detail_save_favourite));
  }

  /** The review of the order made again: the favourite's plate, at the menu's price. */
  static void assertOrderedAgain(OrdersWizardOrderDetailActivity review) {
    assertEquals("Comida", review.getOrderData().getOrder().getName());
    assertEquals("P100", review.getOrderData().getOrder().getProductList().get(0).getId());
    assertEquals("11.50 €", ((TextView) review.findViewById(R.id.order_detail_total)).getText().toString());
  }

  /** The member's last order as the server keeps it, confirmed or not. */
  JsonObject pendingOrder() throws Exception {
    Map<String, JsonObject> orders = (Map<String, JsonObject>) OrderJobsTest.field(server.backend, "orders");
    return new ArrayList<>(orders.values()).get(orders.size() - 1);
  }

  /**
   * Drawer → dishes menu, the plate added (0 the Hamburguesa, 1 the Club Sandwich), then the order
   * icon: the order's review.
   */
  OrdersWizardOrderDetailActivity review(int plate) throws Exception {
    DishesMenuActivity dishes = OrderJobsTest.dishesMenuFromTheDrawer("VIPS");
    tap(OrderJobsTest.openPlate(dishes, plate).findViewById(R.id.detail_add_plate));
    tap(((Toolbar) dishes.findViewById(R.id.toolbar)).getMenu().findItem(R.id.check_order).getActionView());
    return (OrdersWizardOrderDetailActivity) startNext(dishes);
  }

  /** Pay, then the first step's button: the order goes to validation. */
  static OrderPaymentActivity pay(OrdersWizardOrderDetailActivity review) throws Exception {
    tap(review.findViewById(R.id.order_detail_pay));
    OrderPaymentActivity payment = (OrderPaymentActivity) startNext(review);
    waitFor(() -> fragment(payment, UserOrderPaymentInternalFragment.class).getView() != null);
    idle();
    tap(fragment(payment, UserOrderPaymentInternalFragment.class).getView().findViewById(R.id.button_finish_payment));
    return payment;
  }

  /** The validated order's second step: the way to pay tapped, then its button. */
  static void payWith(OrderPaymentActivity payment, String way) throws Exception {
    waitFor(() -> fragment(payment, UserOrderPaymentExternalFragment.class).isVisible());
    View step = fragment(payment, UserOrderPaymentExternalFragment.class).getView();
    shadowOf(payment).clearNextStartedActivities();
    tap(step.findViewWithTag(way));
    idle();
    tap(step.findViewById(R.id.button_finish_payment));
    idle();
  }

  /** The server's clock, today at this time. */
  void clock(int hour, int minute) throws Exception {
    Field now = server.backend.getClass().getDeclaredField("now");
    now.setAccessible(true);
    now.set(server.backend, LocalDate.now().atTime(hour, minute));
  }

  /**
   * The screen of this class started next. Robolectric leaves the first order's wizard, finished,
   * listening to the bus (Android would have paused it), so the menu it starts is passed over.
   */
  static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
    while (true) {
      waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
      Intent next = shadowOf(from).getNextStartedActivity();
      Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      if (type.isAssignableFrom(screen)) return type.cast(ClubScreens.start(screen, next));
    }
  }

  /** The screen's fragment of exactly this class. */
  static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment != null && fragment.getClass() == type) return type.cast(fragment);
    }
    return null;
  }
}
