/*
 * Supplies ReservationWizardInteractorDelegate to the Dagger 1 object graph by calling
 * ReservationWizardModule.provideInteractorDelegate. The graph's Linker first calls attach to look
 * up the executor binding and the three interactor bindings. getDependencies then reports those
 * four for validation. get pulls one instance from each and passes them to the module method in
 * its parameter order. The module instance is the same one given to the module's other adapters.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.torravio.valviro.core.interactors.DayAvailabilityInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PerformReservationInteractor;
import com.torravio.valviro.core.interactors.ReservationsAvailabilityInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationWizardModule$$ModuleAdapter$ProvideInteractorDelegateProvidesAdapter extends ProvidesBinding<ReservationWizardInteractorDelegate> implements Provider<ReservationWizardInteractorDelegate> {
  private Binding<InteractorExecutor> interactorExection;
  private Binding<ReservationsAvailabilityInteractor> availabilityInteractor;
  private Binding<DayAvailabilityInteractor> dayAvailabilityInteractor;
  private Binding<PerformReservationInteractor> performReservationInteractor;
  private final ReservationWizardModule module;

  public ReservationWizardModule$$ModuleAdapter$ProvideInteractorDelegateProvidesAdapter(ReservationWizardModule module) {
    // The true flag makes this a singleton binding, so the graph keeps the first delegate and does
    // not call the module method again; the last two strings name the providing module and method.
    super("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardInteractorDelegate", true, "com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModule", "provideInteractorDelegate");
    this.module = module;
    // Library bindings are not reported as unused when the graph is validated.
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request is keyed by the fully qualified type name and names ReservationWizardModule as
    // the requester; get reads the bindings stored here.
    interactorExection = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", ReservationWizardModule.class, getClass().getClassLoader());
    availabilityInteractor = (Binding<ReservationsAvailabilityInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ReservationsAvailabilityInteractor", ReservationWizardModule.class, getClass().getClassLoader());
    dayAvailabilityInteractor = (Binding<DayAvailabilityInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DayAvailabilityInteractor", ReservationWizardModule.class, getClass().getClassLoader());
    performReservationInteractor = (Binding<PerformReservationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PerformReservationInteractor", ReservationWizardModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(interactorExection);
    getBindings.add(availabilityInteractor);
    getBindings.add(dayAvailabilityInteractor);
    getBindings.add(performReservationInteractor);
  }

  @Override
  public ReservationWizardInteractorDelegate get() {
    // Valid only after attach has filled the four fields, which are null until then.
    return module.provideInteractorDelegate(interactorExection.get(), availabilityInteractor.get(), dayAvailabilityInteractor.get(), performReservationInteractor.get());
  }
}
