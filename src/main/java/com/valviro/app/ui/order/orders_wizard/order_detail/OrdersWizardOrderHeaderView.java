/*
 * Fills the header row of the order detail list with the restaurant name and the pick-up time, and
 * sets its background from the order theme. The base HeaderView hands the inflated view to
 * headerCreated, which stores it and themes it. bindTo reads that stored view, so it may only be
 * called after headerCreated has run; before that, view is null.
 */
package com.valviro.app.ui.order.orders_wizard.order_detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;
import com.torravio.valviro.core.data.OrderData;

/**
 * Header of the order detail list: the restaurant and the pick-up time, in the brand's colours.
 */
public class OrdersWizardOrderHeaderView extends HeaderView implements HeaderView.HeaderInterface {

  protected OrdersWizardFavouriteOrderHeaderViewCallback callback;
  private OrderThemeEnum orderThemeEnum;
  private View view;

  public OrdersWizardOrderHeaderView(Context context, HeaderListView listView,
      OrdersWizardFavouriteOrderHeaderViewCallback callback, OrderThemeEnum orderThemeEnum) {
    super(context, listView);
    this.callback = callback;
    this.orderThemeEnum = orderThemeEnum;
  }

  /**
   * The background comes from the order theme in headerCreated, so this returns false for the base
   * class's own colouring.
   */
  @Override public boolean shouldColorizeHeaderBackground() {
    return false;
  }

  @Override public void headerCreated(View view) {
    this.view = view;
    ButterKnife.bind(this, view);
    // The theme's action-bar resource id is reused as the header background.
    view.setBackgroundResource(orderThemeEnum.getActionbarResId());
  }

  /**
   * getUnity() must not return null here, or the first setText line throws NullPointerException.
   */
  public void bindTo(OrderData orderData) {
    ((TextView) view.findViewById(R.id.order_detail_unity_name)).setText(orderData.getUnity().getName());
    ((TextView) view.findViewById(R.id.order_detail_pick_up_time)).setText(orderData.getPickUpTimeAsString());
  }

  public interface OrdersWizardFavouriteOrderHeaderViewCallback {
    void onAddProductsButtonClicked();
  }
}
