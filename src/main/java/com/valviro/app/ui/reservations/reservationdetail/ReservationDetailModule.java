/*
 * Declares how the reservation detail screen's presenter and view are obtained. The view is the
 * hosting AppCompatActivity, cast to the view interface. The presenter is built from the bus, the
 * interactor executor, the delete interactor, that view and the external communications manager.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.interactors.DeleteReservationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo ActivityModule means these bindings extend an activity-level graph, which has to supply
 * the AppCompatActivity and the other dependencies.
 */
@Module(addsTo = ActivityModule.class, library = true, injects = {ReservationDetailActivity.class, ReservationDetailFragment.class})
public class ReservationDetailModule {

    @Provides
    ReservationDetailPresenter providePresenter(Bus bus, InteractorExecutor interactorExecutor, DeleteReservationInteractor interactor,
                                                ReservationDetailView reservationDetailActivity, ExternalCommunicationsManager externalManager) {
        return new ReservationDetailPresenter(bus, interactorExecutor, interactor, reservationDetailActivity, externalManager);
    }

    @Provides
    ReservationDetailView provideModule(AppCompatActivity activity) {
        // Throws ClassCastException if the activity does not implement ReservationDetailView.
        return (ReservationDetailView) activity;
    }
}
