/*
 * Callbacks the presenter uses to hand loaded unity detail and check-in results to the screen,
 * alongside inherited progress methods.
 */
package com.valviro.app.ui.order.order_list_detail;

import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.UIUnityDetail;

public interface OrdersListDetailView extends RefreshableView {
  void onUnityDetailLoaded(UIUnityDetail uiUnityDetail, String objectId, Brand brand);

  void onOrderCheckInCompleted(Boolean checkIn);

  void showCheckInErrorMessage();
}
