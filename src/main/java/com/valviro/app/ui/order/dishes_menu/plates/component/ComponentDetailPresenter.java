/*
 * Builds the final plate for the detail screen and reports it to the view. setInitComponent must
 * be called before addPlateSelected, which maps that component to a product, attaches each chosen
 * preparation, and hands the result to the view's onPlateSelected. The presenter is registered on
 * the event bus only between onResume and onPause.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.ProductBase;
import com.squareup.otto.Bus;

public class ComponentDetailPresenter extends ServerPresenter {

  private Component initComponent;
  private Bus bus;
  private ComponentDetailView dishesMenuView;
  private UIUnityOrderDishesMenuMapper uiUnityOrderDishesMenuMapper;

  public ComponentDetailPresenter(Bus bus,
      UIUnityOrderDishesMenuMapper uiUnityOrderDishesMenuMapper,
      ComponentDetailView dishesMenuView) {
    super(dishesMenuView);
    this.bus = bus;
    this.uiUnityOrderDishesMenuMapper = uiUnityOrderDishesMenuMapper;
    this.dishesMenuView = dishesMenuView;
  }

  @Override public void onResume() {
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  /**
   * An empty array yields the mapped plate with no preparations added; a null array throws in the
   * loop.
   */
  public void addPlateSelected(ProductBase[] preparationsSelected) {
    ProductBase plateSelected =
        uiUnityOrderDishesMenuMapper.mapProductFromComponent(initComponent, 1);
    for (ProductBase productBase : preparationsSelected) {
      plateSelected.addPreparation(productBase);
    }

    notifyPlateSelected(plateSelected);
  }

  protected void notifyPlateSelected(ProductBase plateSelected) {
    if (dishesMenuView != null) {
      dishesMenuView.onPlateSelected(plateSelected);
    }
  }

  public void setInitComponent(Component initComponent){
    this.initComponent = initComponent;
  }
}
