/*
 * Callbacks the presenter uses to push menu families, plate lists, a plate's step details, the
 * added quantity and error states to the screen, on top of the inherited RefreshableView methods.
 */
package com.valviro.app.ui.order.dishes_menu;

import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;
import com.torravio.sushimenu.app.data.SimpleItemCustomViewModel;
import com.torravio.sushimenu.app.data.StepPlateEntry;

import java.util.List;

public interface DishessMenuView extends RefreshableView {

  void onDishesMenuLoaded(List<SimpleItemCustomViewModel> orderDishesMenuFamilies);

  void onPlatesLoaded(List<DetailItemCustomViewModel> orderDishesMenuPlates);

  void onPlateLoaded(StepPlateEntry stepsPlateEntry);

  /**
   * Receives the quantity that was just added to the order.
   */
  void onPlateSelected(int i);

  void showErrorLoadingDishesMenu();

  void showProductMaxQuantityError();

  void starbucksPlateDoesNotExist();

}
