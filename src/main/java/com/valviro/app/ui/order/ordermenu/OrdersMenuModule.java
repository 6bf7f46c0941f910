/*
 * Builds the order menu presenter for the fragment and extends the activity graph. The module is
 * created with the alert notification view, which the graph cannot supply. It passes that view
 * into each presenter along with five dependencies the graph resolves.
 */
package com.valviro.app.ui.order.ordermenu;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    injects = {
        OrdersMenuFragment.class
    },
    library = true
)
public class OrdersMenuModule {

    private AlertNotificationView alertNotificationView;

    public OrdersMenuModule(AlertNotificationView alertNotificationView) {
        this.alertNotificationView = alertNotificationView;
    }

    @Provides OrdersMenuPresenter provideValviRoPresenter(Bus bus,
        InteractorExecutor interactorExecutor, DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
        LoadLocalAlertsInteractor loadLocalAlertsInteractor, NotificationsGenerator notificationsGenerator) {
        // The stored view goes fourth, between the delete and load interactors, to match the
        // presenter constructor's parameter order, not this method's.
        return new OrdersMenuPresenter(bus, interactorExecutor, deleteLocalAlertsInteractor,
            alertNotificationView, loadLocalAlertsInteractor, notificationsGenerator);
    }
}
