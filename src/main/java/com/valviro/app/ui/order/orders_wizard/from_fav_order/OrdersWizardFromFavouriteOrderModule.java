/*
 * Dagger module for the favourite-order wizard activity. It holds the view, which the activity
 * passes in as itself, and builds the presenter from graph-supplied dependencies plus that view.
 * It adds to ActivityModule's graph and includes OrdersWizardModule's bindings.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.order.orders_wizard.FavouriteOrderMergeDelegate;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardModule;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(injects = OrderWizardFromFavouriteOrderActivity.class,
        addsTo = ActivityModule.class,
        includes = OrdersWizardModule.class,
        library = true)
public class OrdersWizardFromFavouriteOrderModule {

  /**
   * The view cannot come from the graph, so it comes in through the constructor and is reused for
   * every presenter built.
   */
  private OrderWizardFromFavouriteOrderView orderWizardFromFavouriteOrderView;

  public OrdersWizardFromFavouriteOrderModule(OrderWizardFromFavouriteOrderView orderWizardFromFavouriteOrderView) {
    this.orderWizardFromFavouriteOrderView = orderWizardFromFavouriteOrderView;
  }

  /**
   * Without a scope annotation, each request for the presenter builds a new one.
   */
  @Provides OrderWizardFromFavouriteOrderPresenter provideOrderWizardFromFavouriteOrderPresenter(Bus bus,
                                                                                                 InteractorExecutor interactorExecutor,
                                                                                                 FavouriteOrderMergeDelegate favouriteOrderMergeDelegate,
                                                                                                 GetUnityOrderDishesMenuInteractor getUnityOrderDishesMenuInteractor) {
    // The arguments are reordered to match the presenter constructor, with the interactor before
    // the delegate.
    return new OrderWizardFromFavouriteOrderPresenter(bus, interactorExecutor, getUnityOrderDishesMenuInteractor, favouriteOrderMergeDelegate, orderWizardFromFavouriteOrderView);
  }
}
