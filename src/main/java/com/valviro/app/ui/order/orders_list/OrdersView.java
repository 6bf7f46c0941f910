/*
 * Adds to RefreshableView a callback that receives orders already mapped for display.
 */
package com.valviro.app.ui.order.orders_list;

import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.valviro.core.data.UIGetOrders;

import java.util.List;

public interface OrdersView extends RefreshableView {

  void onOrdersLoaded(List<UIGetOrders> orders);

}
