/*
 * Shows the user's orders in a list fragment and opens a detail screen when a row is tapped. On
 * first creation it adds a new OrdersFragment; after recreation it reuses the restored fragment
 * and the saved row position. Lifecycle calls, refresh and the fragment's view-created event are
 * forwarded to the injected presenter, and onOrdersLoaded hands order lists to the fragment. When
 * the detail screen returns RESULT_OK, the tapped row is marked as picked.
 */
package com.valviro.app.ui.order.orders_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.order.order_list_detail.OrdersListDetailActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.UIGetOrders;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class OrdersActivity extends BaseListActivity
    implements OrdersFragment.OrdersFragmentCallback, OrdersView {

  /**
   * Key for a background image URL that is read from this activity's intent and passed on
   * unchanged to the detail screen.
   */
  public static final String BACKGROUND_IMAGE_URL = "OrdersActivity:BackgroundImageUrl";
  public static final String ORDER_PICKED_VALUE = "ORDER_PICKED_VALUE";
  /**
   * Request code that ties onActivityResult to a detail screen started from onOrderClick.
   */
  private static final int ORDER_PICKED = 0;

  @Inject OrdersPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;

  private OrdersFragment fragment;

  /**
   * Position of the last tapped row, -1 until a row is tapped. It is saved with instance
   * state, so it survives recreation.
   */
  private int lastOrderClicked = -1;
  private static final String LAST_ORDER_CLICKED = "OrdersActivity:LastOrderClicked";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_orders);

    initHomeToolbar();
    setHomeIcon();

    FragmentManager fragmentManager = getSupportFragmentManager();
    // Only a fresh start adds a fragment. After recreation the FragmentManager has already
    // restored one into content_orders, and adding another would stack a duplicate.
    if (savedInstanceState == null) {
      fragment = OrdersFragment.newInstance();
      fragmentManager.beginTransaction()
          .add(R.id.content_orders, fragment)
          .commit();
    } else {
      fragment = (OrdersFragment) fragmentManager.findFragmentById(R.id.content_orders);
      lastOrderClicked = savedInstanceState.getInt(LAST_ORDER_CLICKED, -1);
    }

    // This is set on both paths because a fragment restored by the framework is a new instance
    // with no image loader, and the fragment's createAdapter reads it.
    fragment.setImageLoader(imageLoader);

    checkFromNotification();
  }

  private void checkFromNotification() {
    Bundle bundle = getIntent().getExtras();
    // With no extras, or with the flag missing or false, nothing is deleted. Only an arrival from
    // a notification clears the local alerts of type ORDERS.
    if (bundle != null) {
      boolean isFromNotification =
          bundle.getBoolean("NotificationsGenerator.FromNotification", false);
      if (!isFromNotification) {
        return;
      }
      presenter.deleteAlertsFromLocal(AlertType.ORDERS);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(LAST_ORDER_CLICKED, lastOrderClicked);
  }

  @Override public void onRefresh() {
    super.onRefresh();
    presenter.onRefresh();
  }

  @Override protected List<Object> getModules() {
    return Arrays.<Object>asList(new OrdersModule(this));
  }

  @Override public void onOrdersLoaded(List<UIGetOrders> items) {
    fragment.updateOrders(items);
  }

  @Override public void onViewCreated() {
    fragment.showEmptyText();
    presenter.uIReady();
  }

  @Override public void onOrderClick(int id, UIGetOrders order) {
    Bundle bundle = new Bundle();
    String backgroundImageUrl = getIntent().getStringExtra(BACKGROUND_IMAGE_URL);
    bundle.putString(BACKGROUND_IMAGE_URL, backgroundImageUrl);
    bundle.putSerializable("OrderListDetailDetailActivity:UnityId", order);
    // The position is remembered so the result handler knows which row to mark. It is also saved
    // in instance state in case this activity is recreated while the detail screen is open.
    lastOrderClicked = id;
    navigateForResult(OrdersListDetailActivity.class, bundle, ORDER_PICKED);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled detail screen, or any other result code, leaves the row unmarked.
    if(requestCode == ORDER_PICKED && resultCode == Activity.RESULT_OK) {
      fragment.updateOrder(lastOrderClicked, true);
    }
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public boolean isRefreshEnabled() {
    return true;
  }
}
