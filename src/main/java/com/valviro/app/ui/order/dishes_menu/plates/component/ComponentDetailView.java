/*
 * View contract through which the presenter delivers the finished plate.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.valviro.core.data.ProductBase;

public interface ComponentDetailView extends RefreshableView {

  void onPlateSelected(ProductBase plateSelected);
}
