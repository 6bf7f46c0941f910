/*
 * Drives the reservation wizard for one unity. It loads overall availability, fetches a day's
 * availability when the chosen date lacks it, submits the reservation and turns server replies
 * into view updates. Requests go out through the interactor delegate, and replies return as Otto
 * bus events. The presenter only receives those events between onResume and onPause, while it is
 * registered. All selections live in the shared ReservationWizardModel, and init must run first
 * because the other actions read the unity from it.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.bus.events.OnModelChangedEvent;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.interactors.events.DayAvailabilityEvent;
import com.torravio.valviro.core.interactors.events.PerformReservationEvent;
import com.torravio.valviro.core.interactors.events.ReservationAvailabilityEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class ReservationWizardPresenter extends ServerPresenter {

    private final ReservationWizardView reservationWizardView;
    private final Bus bus;
    private final ReservationWizardModel model;
    private final ExternalCommunicationsManager manager;
    private final ReservationWizardInteractorDelegate interactorDelegate;


    public ReservationWizardPresenter(Bus bus,
            ReservationWizardView reservationWizardView, ReservationWizardModel model,
            ExternalCommunicationsManager manager,
            ReservationWizardInteractorDelegate interactorDelegate) {

        super(reservationWizardView);

        this.reservationWizardView = reservationWizardView;
        this.bus = bus;
        this.model = model;
        this.manager = manager;
        this.interactorDelegate = interactorDelegate;
    }

    /**
     * Otto delivers events only to registered subscribers, so replies posted while paused never
     * reach this presenter.
     */
    @Override public void onResume() { bus.register(this); }

    @Override public void onPause() { bus.unregister(this); }

    public void init(UnityBasicViewModel unityBasicViewModel) {
        model.setUnity(unityBasicViewModel);
        requestAvailability();
    }

    /**
     * Cached availability skips the network call and loads the wizard at once. Otherwise the reply
     * arrives in onReservationAvailabilityEvent.
     */
    private void requestAvailability() {
        if(model.getAvailability() == null) {
            reservationWizardView.showProgress();
            interactorDelegate.executeGetAvailabilityInteractor(model.getUnity().getUnityId());
        } else {
            notifyAvailabilityDataLoaded();
        }
    }

    public ReservationWizardModel getModel() {
        return model;
    }

    private void notifyAvailabilityDataLoaded() {
        reservationWizardView.loadWizard();
    }

    private void postModelChanged() { bus.post(new OnModelChangedEvent()); }

    /**
     * If the selected date's availability is already merged into the model, the change is
     * broadcast right away. Otherwise the wizard stays blocked until onDayAvailabilityEvent merges
     * the day and broadcasts.
     */
    public void onModelChanged() {
        if (model.containsAvailabilityForDateSelectedDate()) {
            postModelChanged();
        } else {
            reservationWizardView.showProgress();
            reservationWizardView.blockWizard();
            interactorDelegate.executeGetDayAvailabilityInteractor(model.getUnity().getUnityId(), model.getDate());
        }
    }

    /**
     * Progress and block stay in place until PerformReservationEvent arrives.
     */
    public void performReservation() {
        reservationWizardView.showProgress();
        reservationWizardView.blockWizard();
        interactorDelegate.executePerformReservationInteractor(
                model.getUnity().getUnityId(),
                model.getDate(),
                model.getTime(),
                model.getGuests());
    }

    public void onCallClicked() {
        manager.openDialPad(model.getUnity().getTelephone());
    }

    //region ### SUBSCRIPTIONS

    @Subscribe
    public void onReservationAvailabilityEvent(ReservationAvailabilityEvent event) {
        reservationWizardView.hideProgress();
        if (event.getResponse().isSuccess()) {
            // A unity that refuses reservations still gets its availability merged and the wizard
            // loaded, after the notice is shown.
            if (!event.getReservationAvailability().isAcceptReservations()) {
                reservationWizardView.showReservationNotAllowed();
            }
            model.mergeAvailability(event.getReservationAvailability());
            notifyAvailabilityDataLoaded();
        }
        else
        {
            reportServerError(event);
        }
    }

    @Subscribe
    public void onDayAvailabilityEvent(DayAvailabilityEvent event) {
        reservationWizardView.hideProgress();
        // Unblocked before checking success, so a failed day fetch does not leave the wizard
        // locked.
        reservationWizardView.unBlockWizard();
        if (event.getResponse().isSuccess()) {
            model.mergeAvailability(event.getReservationAvailability());
            postModelChanged();
        }
        else {
            reportServerError(event);
        }
    }

    @Subscribe
    public void onPerformReservationRequest(PerformReservationEvent event) {
        reservationWizardView.hideProgress();
        // A successful response that is not confirmed is handled as an error, the same as a failed
        // one.
        if (event.getResponse().isSuccess() && event.isConfirmed()) {
            reservationWizardView.showReservationConfirmation();
        }
        else {
            reportServerError(event);
            reservationWizardView.resetWizard();

            // Clearing availability makes requestAvailability refetch instead of reusing the
            // cached data.
            resetModel();
            requestAvailability();
        }
    }

    /**
     * Guests become 0, date and time null, and the flow new. The unity is kept so the refetch
     * still has its id.
     */
    private void resetModel() {
        model.setAvailability(null);
        model.setGuests(0);
        model.setDate(null);
        model.setTime(null);
        model.setWizardFlow(new ReservationWizardFlow());
    }


    //endregion
}
