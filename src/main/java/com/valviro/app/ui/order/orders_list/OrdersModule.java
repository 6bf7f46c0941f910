/*
 * Declares the graph additions for the orders screen. It extends the graph built from
 * ActivityModule and may inject OrdersActivity. It holds the OrdersView given at construction, so
 * each presenter it provides is tied to that view.
 */
package com.valviro.app.ui.order.orders_list;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.domain.mappers.UIOrdersMapper;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.GetOrdersInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    injects = {
        OrdersActivity.class
    },
    library = true
)
public class OrdersModule {

    private OrdersView view;

    public OrdersModule(OrdersView view) {
        this.view = view;
    }

    // Every argument here comes from the graph. The UserId-qualified preference holds the stored
    // user id, which the presenter passes to the order request on each load.
    @Provides
    OrdersPresenter providePresenter(Bus bus, InteractorExecutor interactorExecutor,
        GetOrdersInteractor getOrdersInteractor, @UserId final StringPreference userIdPreference,
        DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, UIOrdersMapper mapper) {

        return new OrdersPresenter(bus, interactorExecutor, getOrdersInteractor, userIdPreference,
            mapper, deleteLocalAlertsInteractor, view);
    }
}
