/*
 * Shows the order under review before payment. The order data read from the intent is shared,
 * through OrderDetailCallback, with the detail fragment added here. Each product amount change
 * makes the fragment call onOrderChanged, which recomputes the total shown. Saving as a favourite
 * runs SaveOrderInteractor, and its result comes back as a bus event. Pay opens the payment
 * screen, while back and add products finish this screen with the order as its result.
 */
package com.valviro.app.ui.order.orders_wizard.order_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.favourites_base.favourites_orders.order_detail.FavouriteOrderDetailBaseFragment;
import com.valviro.app.ui.order.order_payment.OrderPaymentActivity;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.interactors.SaveOrderEvent;
import com.torravio.valviro.core.interactors.SaveOrderInteractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Review of the order before paying: its products and total; the order can be kept, under a name,
 * as a favourite. Going back, or adding products, returns the order as changed here to the dishes
 * menu.
 */
public class OrdersWizardOrderDetailActivity extends AuthenticatedActivity implements OrderDetailCallback {

  /**
   * The wizard builds its extras with these same literal strings.
   */
  public static final String ORDER_SELECTED_DATA = "OrdersWizardOrderDetailActivity.ORDER_SELECTED_DATA";
  public static final String BRAND_CODE = "OrdersWizardOrderDetailActivity.BrandCode";
  public static final String COUNTRY_UNITY = "OrdersWizardOrderDetailActivity.CountryUnity";

  @Inject protected ImageLoader imageLoader;
  @Inject SaveOrderInteractor saveOrderInteractor;

  protected OrderData orderData;
  protected String brandCode;
  protected String countryUnity;
  private TextView totalView;

  /**
   * The Otto subscriber is a separate object, so only this listener is registered on the bus and
   * not the whole activity.
   */
  private Object saveListener = new Object() {
    @Subscribe public void onOrderSaved(SaveOrderEvent event) {
      if (event.isSaved()) {
        showMessage(R.string.order_detail_favourite_saved, MessageType.MESSAGE_TYPE_SUCCESSFUL);
      } else {
        showMessage(R.string.order_detail_favourite_not_saved, MessageType.MESSAGE_TYPE_ALERT);
      }
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_orders_wizard_order_detail);
    initHomeToolbar();
    // The extras must be read before onOrderChanged runs below, since the total is computed from
    // orderData.
    readExtrasFromIntent();

    totalView = (TextView) findViewById(R.id.order_detail_total);
    findViewById(R.id.order_detail_pay).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        goToPayment();
      }
    });
    findViewById(R.id.order_detail_save_favourite).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        saveAsFavourite();
      }
    });
    // The total is shown once at start, before the fragment exists.
    onOrderChanged();

    // After recreation the fragment manager restores the fragment itself, and adding it again
    // would show it twice.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.order_detail_container, createDetailFragment())
          .commit();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // The listener is registered only between onResume and onPause, so save results show only
    // while the screen is in front.
    bus.register(saveListener);
  }

  @Override protected void onPause() {
    super.onPause();
    bus.unregister(saveListener);
  }

  /**
   * Keeps the order, named as typed, among the member's favourite orders (names are unique).
   */
  private void saveAsFavourite() {
    // Whatever text is in the name field is used, including an empty one.
    orderData.getOrder().setName(((TextView) findViewById(R.id.order_detail_favourite_name)).getText().toString());
    saveOrderInteractor.setData(orderData.getOrder());
    saveOrderInteractor.execute();
  }

  protected void readExtrasFromIntent() {
    orderData = (OrderData) getIntent().getSerializableExtra(ORDER_SELECTED_DATA);
    brandCode = getIntent().getStringExtra(BRAND_CODE);
    countryUnity = getIntent().getStringExtra(COUNTRY_UNITY);
  }

  protected FavouriteOrderDetailBaseFragment createDetailFragment() {
    return OrdersWizardOrderDetailFragment.newInstance(imageLoader, brandCode);
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new OrdersWizardOrderDetailModule());
    return modules;
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public OrderData getOrderData() {
    return orderData;
  }

  /**
   * The total is the sum of the products' totals, e.g. 2 x 4.50 and 1 x 3.00 give 12.00.
   */
  @Override public void onOrderChanged() {
    // Prices are summed as integer server amounts and turned into a display value once at the end.
    // An empty product list shows 0.
    int amount = 0;
    for (ProductBase product : orderData.getOrder().getProductList()) {
      amount += product.getTotalPrice().getServerAmount();
    }
    // The default locale sets the decimal separator, so the same total can show with a comma or a
    // point.
    totalView.setText(String.format(Locale.getDefault(), "%.2f €", new Amount(amount).getViewAmount()));
  }

  @Override public void onAddProductsClicked() {
    returnOrder();
  }

  @Override public void onBackPressed() {
    returnOrder();
  }

  /**
   * Back and add products both end here with RESULT_OK and the order, so the caller always gets
   * the order back, even after back.
   */
  private void returnOrder() {
    Intent data = new Intent();
    data.putExtra(ORDER_SELECTED_DATA, orderData);
    setResult(RESULT_OK, data);
    finish();
  }

  /**
   * This screen does not finish, so leaving the payment screen returns here.
   */
  private void goToPayment() {
    Bundle bundle = new Bundle();
    bundle.putSerializable(OrderPaymentActivity.ORDER_DATA_EXTRA_KEY, orderData);
    bundle.putSerializable(OrderPaymentActivity.ORDER_LOCATION,
        OrderLocalOption.getByOrderTypeEnum(orderData.getOrder().getOrderType()));
    bundle.putString(OrderPaymentActivity.BRAND_CODE, brandCode);
    bundle.putString(OrderPaymentActivity.COUNTRY_UNITY, countryUnity);
    navigate(OrderPaymentActivity.class, bundle);
  }
}
