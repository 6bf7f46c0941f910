/*
 * Callbacks the presenter uses to report the merge outcome, alongside the progress methods the
 * view inherits.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.valviro.core.data.Order;

public interface OrderWizardFromFavouriteOrderView extends RefreshableView{
  void onMergeProcessCompletedSuccessfully(Order favouriteOrder);

  void onMergeProcessCompletedPartially(Order favouriteOrder);
}
