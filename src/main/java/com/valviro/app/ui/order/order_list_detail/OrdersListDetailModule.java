/*
 * Dagger 1 module that adds the presenter binding to a graph extending the one built from
 * ActivityModule; each instance is built around one view, which every presenter it provides
 * receives.
 */
package com.valviro.app.ui.order.order_list_detail;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.Username;
import com.torravio.valviro.core.domain.mappers.UIUnityDetailMapper;
import com.torravio.valviro.core.interactors.GetUnityDetailInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.OrderCheckInInteractor;
import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module(addsTo = ActivityModule.class, injects = OrdersListDetailActivity.class,
    library = true)
public class OrdersListDetailModule {

  /**
   * The view given to each presenter; it is not itself a graph binding.
   */
  private OrdersListDetailView view;

  public OrdersListDetailModule(OrdersListDetailView view) {
    this.view = view;
  }

  /**
   * Called through the provides adapter with dependencies from the graph; it passes mapper to the
   * constructor before the two preferences, so the constructor's order differs from this parameter
   * list.
   */
  @Provides OrdersListDetailPresenter providePresenter(Bus bus, InteractorExecutor interactorExecutor,
      GetUnityDetailInteractor getUnityDetailInteractor,
      OrderCheckInInteractor orderCheckInInteractor, BrandsPersister brandPersister,
      @Username StringPreference userName, @UserId StringPreference userId,
      UIUnityDetailMapper mapper) {

    return new OrdersListDetailPresenter(bus, interactorExecutor, getUnityDetailInteractor,
        orderCheckInInteractor, brandPersister, mapper, userName, userId, view);
  }
}
