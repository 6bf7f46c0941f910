/*
 * Describes OrdersWizardOrderDetailModule to Dagger's object graph: the keys of the types it
 * injects, its empty static-injection and include lists, its flags, and how to create an instance
 * of the module.
 */
package com.valviro.app.ui.order.orders_wizard.order_detail;

import dagger.internal.ModuleAdapter;

/**
 * Lists both order detail activities as injection targets; the module provides nothing itself.
 */
public final class OrdersWizardOrderDetailModule$$ModuleAdapter extends ModuleAdapter<OrdersWizardOrderDetailModule> {
  /**
   * The members/ prefix marks members injection of each activity, not a provided binding.
   */
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderDetailActivity",
      "members/com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardOrderDetailFromFavouriteActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public OrdersWizardOrderDetailModule$$ModuleAdapter() {
    // The flags are overrides false, complete true and library true, the last matching library =
    // true on the module.
    super(OrdersWizardOrderDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public OrdersWizardOrderDetailModule newModule() {
    return new OrdersWizardOrderDetailModule();
  }
}
