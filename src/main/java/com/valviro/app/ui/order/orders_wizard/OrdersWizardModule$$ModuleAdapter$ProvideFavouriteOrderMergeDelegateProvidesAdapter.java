/*
 * Supplies a FavouriteOrderMergeDelegate to the Dagger object graph by calling the module's
 * provider method on each get; it needs no other bindings, so it overrides neither attach nor
 * getDependencies.
 */
package com.valviro.app.ui.order.orders_wizard;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class OrdersWizardModule$$ModuleAdapter$ProvideFavouriteOrderMergeDelegateProvidesAdapter extends ProvidesBinding<FavouriteOrderMergeDelegate> implements Provider<FavouriteOrderMergeDelegate> {
  private final OrdersWizardModule module;

  public OrdersWizardModule$$ModuleAdapter$ProvideFavouriteOrderMergeDelegateProvidesAdapter(OrdersWizardModule module) {
    super("com.valviro.app.ui.order.orders_wizard.FavouriteOrderMergeDelegate", false, "com.valviro.app.ui.order.orders_wizard.OrdersWizardModule", "provideFavouriteOrderMergeDelegate");
    this.module = module;
    setLibrary(true);
  }


  /**
   * The binding is registered as not singleton, so each call builds a new delegate.
   */
  @Override public FavouriteOrderMergeDelegate get() {
    return module.provideFavouriteOrderMergeDelegate();
  }
}
