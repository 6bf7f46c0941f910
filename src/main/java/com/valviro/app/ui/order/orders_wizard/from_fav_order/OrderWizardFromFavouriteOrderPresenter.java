/*
 * Loads the dishes menu for a favourite order and merges it into the order, then reports the
 * result to the view. Events come over the Otto bus only between onResume and onPause. A
 * successful unity-order-info event starts the dishes menu request, using the favourite order's
 * brand code and the event's menu id. A successful menu event runs the merge. setFavouriteOrder
 * must be called before these events, because both the request and the merge read the stored
 * order.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.valviro.app.ui.order.orders_wizard.FavouriteOrderMergeDelegate;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderDishesMenuEvent;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderInfoEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class OrderWizardFromFavouriteOrderPresenter extends ServerPresenter {

  //region Dependencies
  private Order favouriteOrder;
  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private GetUnityOrderDishesMenuInteractor getUnityOrderDishesMenuInteractor;
  private FavouriteOrderMergeDelegate favouriteOrderMergeDelegate;
  private OrderWizardFromFavouriteOrderView orderWizardFromFavouriteOrderView;
  //endregion

  public OrderWizardFromFavouriteOrderPresenter(Bus bus,
                                                InteractorExecutor interactorExecutor,
                                                GetUnityOrderDishesMenuInteractor getUnityOrderDishesMenuInteractor,
                                                FavouriteOrderMergeDelegate favouriteOrderMergeDelegate,
                                                OrderWizardFromFavouriteOrderView orderWizardFromFavouriteOrderView) {
    super(orderWizardFromFavouriteOrderView);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.getUnityOrderDishesMenuInteractor = getUnityOrderDishesMenuInteractor;
    this.favouriteOrderMergeDelegate = favouriteOrderMergeDelegate;
    this.orderWizardFromFavouriteOrderView = orderWizardFromFavouriteOrderView;
  }

  @Override
  public void onResume() {
    bus.register(this);
  }

  @Override
  public void onPause() {
    bus.unregister(this);
  }

  public void setFavouriteOrder(Order favouriteOrder) {
    this.favouriteOrder = favouriteOrder;
  }

  @Subscribe
  public void onUnityOrderInfoReceived(LoadUnityOrderInfoEvent event) {
    // Progress is hidden first, then shown again only while the menu request runs.
    orderWizardFromFavouriteOrderView.hideProgress();
    if (event.getResponse().isSuccess()) {
      orderWizardFromFavouriteOrderView.showProgress();
      // The interactor is set up through setters, so both values must be set before execute.
      getUnityOrderDishesMenuInteractor.setBrandCode(favouriteOrder.getBrand().getCode());
      getUnityOrderDishesMenuInteractor.setMenuId(event.getUnityOrderInfo().getMenuId());
      interactorExecutor.execute(getUnityOrderDishesMenuInteractor);
    } else {
      // Failures go to the ServerPresenter error reporting, and no request or merge follows.
      reportServerError(event);
    }
  }

  @Subscribe
  public void onDishesMenuLoaded(LoadUnityOrderDishesMenuEvent event) {
    orderWizardFromFavouriteOrderView.hideProgress();
    if (event.getResponse().isSuccess()) {
      doMerge(event);
    } else {
      reportServerError(event);
    }
  }

  private void doMerge(LoadUnityOrderDishesMenuEvent event) {
    // PARTIAL reaches the partial callback. SUCCESSFUL and any other result reach the success
    // callback. Both receive the same stored order passed to the merge.
    switch (favouriteOrderMergeDelegate.mergeFavouriteOrderAndDishesMenu(favouriteOrder, event.getUnityOrderDishMenu())) {
      case PARTIAL:
        orderWizardFromFavouriteOrderView.onMergeProcessCompletedPartially(favouriteOrder);
        break;
      case SUCCESSFUL:
      default:
        orderWizardFromFavouriteOrderView.onMergeProcessCompletedSuccessfully(favouriteOrder);
        break;
    }
  }
}
