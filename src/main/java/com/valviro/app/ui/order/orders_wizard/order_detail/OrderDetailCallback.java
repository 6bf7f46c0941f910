package com.valviro.app.ui.order.orders_wizard.order_detail;

import com.torravio.valviro.core.data.OrderData;

/**
 * Host of the order detail: holds the order and takes the user back to the dishes menu.
 */
public interface OrderDetailCallback {
  OrderData getOrderData();

  void onOrderChanged();

  void onAddProductsClicked();
}
