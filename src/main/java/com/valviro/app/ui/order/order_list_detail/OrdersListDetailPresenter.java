/*
 * Drives the order detail screen: uiReady stores the order and asks an executor to run the unity
 * detail request, and sendOrderCheckIn runs a check-in for that order. Results come back as Otto
 * bus events to the two @Subscribe methods, which are registered only between onResume and
 * onPause. Each request shows the view's progress indicator and each result hides it; failures go
 * to reportServerError from the base presenter.
 */
package com.valviro.app.ui.order.order_list_detail;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.UIGetOrders;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.UIUnityDetailMapper;
import com.torravio.valviro.core.interactors.GetUnityDetailInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.OrderCheckInInteractor;
import com.torravio.valviro.core.interactors.events.GetUnityDetailEvent;
import com.torravio.valviro.core.interactors.events.OrderCheckInEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class OrdersListDetailPresenter extends ServerPresenter {

  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private GetUnityDetailInteractor getUnityDetailInteractor;
  private OrderCheckInInteractor orderCheckInInteractor;
  /**
   * Order set by uiReady; every request reads it, so uiReady must run before sendOrderCheckIn.
   */
  private UIGetOrders uiGetOrders;
  private BrandsPersister brandsPersister;
  private UIUnityDetailMapper mapper;
  private StringPreference userName;
  private StringPreference userId;

  private OrdersListDetailView view;

  public OrdersListDetailPresenter(Bus bus, InteractorExecutor interactorExecutor,
      GetUnityDetailInteractor getUnityDetailInteractor,
      OrderCheckInInteractor orderCheckInInteractor, BrandsPersister brandsPerister,
      UIUnityDetailMapper mapper, StringPreference userName, StringPreference userId,
      OrdersListDetailView view) {

    super(view);

    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.getUnityDetailInteractor = getUnityDetailInteractor;
    this.orderCheckInInteractor = orderCheckInInteractor;
    this.brandsPersister = brandsPerister;
    this.mapper = mapper;
    this.userName = userName;
    this.userId = userId;
    this.view = view;
  }

  public void uiReady(UIGetOrders uiGetOrders) {
    this.uiGetOrders = uiGetOrders;

    loadUnityDetail();
  }

  private void loadUnityDetail() {
    view.showProgress();

    // The interactor instance holds the id itself, so it is set before each execute.
    getUnityDetailInteractor.setUnityId(uiGetOrders.getUnityId());
    interactorExecutor.execute(getUnityDetailInteractor);
  }

  public UIGetOrders getUiGetOrders() {
    return uiGetOrders;
  }

  public void sendOrderCheckIn() {
    view.showProgress();

    // Checks in the stored order under the user id currently held in the preference.
    orderCheckInInteractor.setData(userId.get(), uiGetOrders.getOrderId());
    interactorExecutor.execute(orderCheckInInteractor);
  }

  @Override public void onResume() {
    // Events posted while unregistered are not delivered to this presenter.
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  @Subscribe
  public void onUnityDetail(GetUnityDetailEvent event) {

    view.hideProgress();

    if (event.getResponse().isSuccess()) {
      // The brand is looked up from the stored order's code, and the stored user name goes to the
      // view alongside the mapped detail.
      view.onUnityDetailLoaded(mapper.mapUIUnityDetailFromUnityDetail(event.getUnityDetail()),
          userName.get(), brandsPersister.retrieveBrandFromCode(uiGetOrders.getBrand()));
    } else {
      reportServerError(event);
    }
  }

  @Subscribe
  public void onOrderCheckInCompleted(OrderCheckInEvent event) {
    view.hideProgress();

    if (event.getResponse().isSuccess()) {
      view.onOrderCheckInCompleted(event.getOrderCheckIn().getCheckIn());
    } else {
      // On failure the view shows its own check-in message in addition to the base error report.
      view.showCheckInErrorMessage();
      reportServerError(event);
    }
  }
}
