/*
 * Drives the reservation detail screen. Cancelling first asks the view to confirm. Confirming
 * shows progress and runs the delete interactor on the executor for the current reservation's id.
 * The outcome arrives as a DeleteReservationEvent on the bus, which this presenter only hears
 * between onResume and onPause. It also saves the reservation to the calendar and opens the dialer
 * through the external communications manager.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.interactors.DeleteReservationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.DeleteReservationEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class ReservationDetailPresenter extends ServerPresenter {

    /**
     * Milliseconds in one hour.
     */
    private static final int HOUR = 3600000;
    private final Bus bus;
    private final InteractorExecutor interactorExecutor;
    private final DeleteReservationInteractor interactor;
    private final ReservationDetailView reservationDetailView;
    private ExternalCommunicationsManager externalManager;

    /**
     * Must be set through setModel before confirmCancelation or saveInCalendar, both of which
     * dereference it.
     */
    private Reservation model;

    public ReservationDetailPresenter(Bus bus,
                                      InteractorExecutor interactorExecutor, DeleteReservationInteractor interactor, ReservationDetailView reservationDetailView, ExternalCommunicationsManager externalManager) {
        super(reservationDetailView);
        this.bus = bus;
        this.interactorExecutor = interactorExecutor;
        this.interactor = interactor;
        this.reservationDetailView = reservationDetailView;
        this.externalManager = externalManager;
    }

    @Override
    public void onResume() {
        // Registering only while resumed means a deletion result posted while paused does not
        // reach onDeleteReservationEvent.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    public void cancelReservation() {
        reservationDetailView.requestReservationDeletion();
    }

    /**
     * Progress is shown before the interactor is queued, so the view is already busy when the
     * result event arrives.
     */
    public void confirmCancelation() {
        reservationDetailView.showProgress();
        interactor.setData(model.getId());
        interactorExecutor.execute(interactor);
    }

    @Subscribe
    public void onDeleteReservationEvent(DeleteReservationEvent event) {
        // Progress is hidden on success and on failure alike, before the outcome is handled.
        reservationDetailView.hideProgress();
        if (event.getResponse().isSuccess()) {
            reservationDetailView.notifyDeletionAndClose();
        }
        else {
            reportServerError(event);
        }
    }

    public void saveInCalendar() {
        long start = model.getReservationDate().getTime();
        // The calendar entry always lasts two hours: a start of 36,000,000 ms gives an end of
        // 43,200,000 ms.
        long end = start + 2 * HOUR;
        externalManager.saveInCalendar(start, end, model.getUnity().getName());
    }

    public void callHelp(String phoneNumber) {
        externalManager.openDialPad(phoneNumber);
    }

    public void setModel(Reservation model) {
        this.model = model;
    }
}
