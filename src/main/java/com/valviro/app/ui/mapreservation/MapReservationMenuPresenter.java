/*
 * Presenter for the map-reservation menu. It reuses AlertNotificationPresenter's alert handling
 * and narrows it to reservation alerts through the acceptsAlertType hook.
 */
package com.valviro.app.ui.mapreservation;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MapReservationMenuPresenter extends AlertNotificationPresenter {

	@Inject
	public MapReservationMenuPresenter(Bus bus, AlertNotificationView view, InteractorExecutor interactorExecutor,
									   DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
									   LoadLocalAlertsInteractor loadLocalAlertsInteractor, NotificationsGenerator notificationsGenerator) {
		super(bus, view, interactorExecutor, deleteLocalAlertsInteractor, loadLocalAlertsInteractor, notificationsGenerator);
	}

	/**
	 * Filter hook for the superclass: it returns true only for AlertType.RESERVES and false for
	 * every other type, so changing it changes which alert types this presenter accepts.
	 */
	@Override
	protected boolean acceptsAlertType(AlertType type) {
		return type == AlertType.RESERVES;
	}
}
