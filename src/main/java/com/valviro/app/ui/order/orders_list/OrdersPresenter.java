/*
 * Loads the current user's orders for the list screen and hands the mapped result to the view.
 * uIReady and onRefresh both show progress and run GetOrdersInteractor through the executor with
 * the stored user id. The result arrives as a GetOrdersEvent on the Otto bus. The presenter
 * registers on the bus in onResume and unregisters in onPause, so results reach it only while the
 * screen is resumed.
 */
package com.valviro.app.ui.order.orders_list;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.UIOrdersMapper;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.GetOrdersInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.GetOrdersEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class OrdersPresenter extends ServerPresenter {

  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private GetOrdersInteractor getOrdersInteractor;
  private StringPreference userIdPreference;
  private UIOrdersMapper mapper;
  private DeleteLocalAlertsInteractor deleteLocalAlertsInteractor;

  private OrdersView view;

  public OrdersPresenter(Bus bus, InteractorExecutor interactorExecutor,
      GetOrdersInteractor getOrdersInteractor, StringPreference userIdPreference,
      UIOrdersMapper mapper, DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      OrdersView view) {
    super(view);

    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.getOrdersInteractor = getOrdersInteractor;
    this.userIdPreference = userIdPreference;
    this.mapper = mapper;
    this.deleteLocalAlertsInteractor = deleteLocalAlertsInteractor;

    this.view = view;
  }

  /**
   * Passes the alert types to the interactor and runs it through the executor; a call with no
   * arguments passes an empty array.
   */
  public void deleteAlertsFromLocal(AlertType... type) {
    deleteLocalAlertsInteractor.setType(type);
    interactorExecutor.execute(deleteLocalAlertsInteractor);
  }

  @Override
  public void onResume() {
    bus.register(this);
  }

  public void uIReady() {
    loadOrders();
  }

  private void loadOrders() {
    view.showProgress();
    // The id is read at each load, so a change to the stored preference applies on the next
    // refresh.
    getOrdersInteractor.setData(userIdPreference.get());
    interactorExecutor.execute(getOrdersInteractor);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  public void onRefresh() {
    loadOrders();
  }

  @Subscribe
  public void onOrdersLoaded(GetOrdersEvent event) {
    // Progress is hidden before the branch, so it clears on both success and failure.
    view.hideProgress();
    // A success response with a null order list also takes the error path and shows the response's
    // error and message.
    if (event.getResponse().isSuccess() && event.getOrders() != null) {
      view.onOrdersLoaded(mapper.mapUIOrdersFromOrders(event.getOrders()));
    } else {
      view.onServerErrorReceived(event.getResponse().getError(), event.getResponse().getMessage());
    }
  }
}
