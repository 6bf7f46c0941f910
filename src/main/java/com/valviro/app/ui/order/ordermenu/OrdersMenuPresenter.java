/*
 * Specialises the shared AlertNotificationPresenter for the orders menu. Its only own decision is
 * which alert types it accepts.
 */
package com.valviro.app.ui.order.ordermenu;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

/**
 * Narrows the shared alert handling to order alerts for the orders menu.
 */
public class OrdersMenuPresenter extends AlertNotificationPresenter {

  public OrdersMenuPresenter(Bus bus, InteractorExecutor interactorExecutor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, AlertNotificationView view,
      LoadLocalAlertsInteractor loadLocalAlertsInteractor,
      NotificationsGenerator notificationsGenerator) {
    // The arguments go on in AlertNotificationPresenter's order, with the view second, and nothing
    // else is added.
    super(bus, view, interactorExecutor, deleteLocalAlertsInteractor, loadLocalAlertsInteractor,
        notificationsGenerator);
  }

  @Override protected boolean acceptsAlertType(AlertType type) {
    // This returns true only for AlertType.ORDERS, and false for every other type and for null.
    return type == AlertType.ORDERS;
  }
}
