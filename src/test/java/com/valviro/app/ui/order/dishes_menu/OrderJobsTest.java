package com.valviro.app.ui.order.dishes_menu;

import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valviro.app.R;
import com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity;
import com.valviro.app.ui.order.dishes_menu.views.DetailSushiPreparationCustomView;
import com.valviro.app.ui.order.dishes_menu.views.MultiOptionView;
import com.valviro.app.ui.order.order_payment.OrderPaymentActivity;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.order.ordermenu.OrdersMenuFragment;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderDetailActivity;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.Unity;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** Take-away orders from the program's screens against the backend replacement (jobs 56 to 66). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

  // the brand as a favourite restaurant carries it: take-away offered, no "take a look" menu
  static final Brand VIPS = new Gson().fromJson(
      "{\"code\":\"10\",\"displayName\":\"VIPS\",\"orders\":{\"takeAway\":{\"pickUpTime\":\"15\"}}}", Brand.class);

  StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    Field now = server.backend.getClass().getDeclaredField("now");
    now.setAccessible(true);
    now.set(server.backend, LocalDate.now().atTime(9, 0)); // the restaurants' pick-up times are all ahead
    login();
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

  @Test public void wizardRefusesAClosedRestaurantAndTakesAnOpenOneAndAPickUpTimeToItsMenu() throws Exception {
    Intent menu = takeAwayMenuFromTheWizard();
    assertEquals(DishesMenuActivity.class.getName(), menu.getComponent().getClassName());
    assertEquals("1001", menu.getStringExtra(DishesMenuActivity.MENU_ID_ARG));
  }

  @Test public void twoPlatesOneWithItsSauceMakeTheOrderThatIsReviewedAndSentToPayment() throws Exception {
    final DishesMenuActivity dishes =
        Robolectric.buildActivity(DishesMenuActivity.class, takeAwayMenuFromTheWizard()).setup().get();
    waitFor(() -> {
      try {
        dishes.onFamilySelected(0); // Hamburguesas, once the menu has come
        return true;
      } catch (RuntimeException notYet) {
        return false;
      }
    });
    idle();
    dishes.onItemClick(0); // Hamburguesa VIPS 11.50, with a sauce step
    idle();
    View root = dishes.findViewById(android.R.id.content);
    DetailSushiPreparationCustomView detail = find(root, DetailSushiPreparationCustomView.class);
    find(detail, MultiOptionView.class).findViewById(R.id.btn_option).performClick();
    idle();
    shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Barbacoa 0.50
    detail.setQuantity(2);
    detail.findViewById(R.id.detail_add_plate).performClick();
    idle();
    dishes.onItemClick(1); // Club Sandwich 9.90, no steps
    idle();
    detail.setQuantity(1);
    detail.findViewById(R.id.detail_add_plate).performClick();
    idle();

    shadowOf(dishes).clearNextStartedActivities();
    dishes.proceedToOrderDetail();
    Intent review = shadowOf(dishes).getNextStartedActivity();
    assertEquals(OrdersWizardOrderDetailActivity.class.getName(), review.getComponent().getClassName());
    OrdersWizardOrderDetailActivity detailScreen =
        Robolectric.buildActivity(OrdersWizardOrderDetailActivity.class, review).setup().get();
    assertEquals(String.format("%.2f €", 2 * 12f + 9.90f),
        ((TextView) detailScreen.findViewById(R.id.order_detail_total)).getText().toString());

    detailScreen.findViewById(R.id.order_detail_pay).performClick();
    Intent payment = shadowOf(detailScreen).getNextStartedActivity();
    assertEquals(OrderPaymentActivity.class.getName(), payment.getComponent().getClassName());
    OrderData order = (OrderData) payment.getSerializableExtra(OrderPaymentActivity.ORDER_DATA_EXTRA_KEY);
    assertEquals(3390, order.getOrder().getOrderTotalAmount().getServerAmount());
    assertEquals("U1", order.getUnity().getId());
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
