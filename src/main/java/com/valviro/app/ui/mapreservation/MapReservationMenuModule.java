/*
 * Dagger 1 module for the map-reservation menu, added on top of ActivityModule's graph. It
 * combines the view handed to its constructor with five services from the graph to build a
 * MapReservationMenuPresenter.
 */
package com.valviro.app.ui.mapreservation;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = ActivityModule.class, injects = MapReservationsMenuFragment.class, library = true)
public class MapReservationMenuModule {

	/**
	 * Set once by the constructor and reused for every presenter this module builds, so all of
	 * them report to the same view.
	 */
	private AlertNotificationView alertNotificationView;

	public MapReservationMenuModule(AlertNotificationView alertNotificationView) {
		this.alertNotificationView = alertNotificationView;
	}

	/**
	 * The view comes from this module's field rather than from the graph, which is why it is not a
	 * parameter here.
	 */
	@Provides
	MapReservationMenuPresenter providePrepaidCardPresenter(Bus bus, InteractorExecutor executor,
															DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
															LoadLocalAlertsInteractor loadLocalAlertsInteractor,
															NotificationsGenerator notificationsGenerator) {
		return new MapReservationMenuPresenter(bus, alertNotificationView, executor, deleteLocalAlertsInteractor,
			loadLocalAlertsInteractor, notificationsGenerator);
	}
}
