/*
 * Declares the Dagger 1 module for the reservation wizard screen and extends the graph of
 * ActivityModule. It builds the presenter from the bus, view, model, communications manager and
 * interactor delegate. It keeps one model, one flow and one interactor delegate per graph. A
 * caller can pass in an existing model, which is then reused instead of a new one being created.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.wizard.WizardFlow;
import com.torravio.valviro.core.interactors.DayAvailabilityInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PerformReservationInteractor;
import com.torravio.valviro.core.interactors.ReservationsAvailabilityInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ActivityModule.class,
        injects = {
                ReservationWizardActivity.class,
                ReservationCalendarFragment.class,
                ReservationTimeFragment.class,
                ReservationGuestsFragment.class,
                ReservationSummaryFragment.class},
        library = true
)
public class ReservationWizardModule {

    // Holds either the model passed to the constructor or, when that was null, the model created
    // on the first provideModel call.
    private ReservationWizardModel model;

    public ReservationWizardModule(ReservationWizardModel model) {
        this.model = model;
    }

    @Provides ReservationWizardPresenter provideReservationsWizardPresenter(
            Bus bus,
            ReservationWizardView view,
            ReservationWizardModel model,
            ExternalCommunicationsManager externalCommunicationsManager,
            ReservationWizardInteractorDelegate interactorDelegate) {
        return new ReservationWizardPresenter(
                bus,
                view,
                model,
                externalCommunicationsManager,
                interactorDelegate);
    }

    @Provides ReservationWizardView provideReservationsWizardView(AppCompatActivity activity) {
        // The activity itself serves as the view, so the activity in the graph must implement
        // ReservationWizardView or this cast throws.
        return (ReservationWizardView) activity;
    }

    @Singleton
    @Provides ReservationWizardModel provideModel(WizardFlow flow) {
        // A model supplied through the constructor is returned unchanged and is not given the
        // flow; only a newly created model is wired to it.
        if (model == null) {
            model = new ReservationWizardModel();
            model.setWizardFlow(flow);
        }
        return model;
    }

    @Singleton
    @Provides WizardFlow provideWizardFlow() {
        return new ReservationWizardFlow();
    }

    @Singleton
    @Provides ReservationWizardInteractorDelegate provideInteractorDelegate(
            InteractorExecutor interactorExecution,
            ReservationsAvailabilityInteractor availabilityInteractor,
            DayAvailabilityInteractor dayAvailabilityInteractor,
            PerformReservationInteractor performReservationInteractor) {
        return new ReservationWizardInteractorDelegate(
                interactorExecution,
                availabilityInteractor,
                dayAvailabilityInteractor,
                performReservationInteractor);
    }
}
