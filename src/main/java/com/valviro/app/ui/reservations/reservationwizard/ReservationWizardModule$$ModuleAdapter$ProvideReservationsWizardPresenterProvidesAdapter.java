/*
 * Provides ReservationWizardPresenter from five resolved dependencies: the Otto Bus, the view, the
 * model, the ExternalCommunicationsManager and the interactor delegate. get passes them to
 * ReservationWizardModule.provideReservationsWizardPresenter. attach must run before get, because
 * get reads the bindings that attach stores. getDependencies lists the same five for validation.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationWizardModule$$ModuleAdapter$ProvideReservationsWizardPresenterProvidesAdapter extends ProvidesBinding<ReservationWizardPresenter> implements Provider<ReservationWizardPresenter> {
  private Binding<Bus> bus;
  private Binding<ReservationWizardView> view;
  private Binding<ReservationWizardModel> model;
  private Binding<ExternalCommunicationsManager> manager;
  private Binding<ReservationWizardInteractorDelegate> interactorDelegate;
  private final ReservationWizardModule module;

  public ReservationWizardModule$$ModuleAdapter$ProvideReservationsWizardPresenterProvidesAdapter(ReservationWizardModule module) {
    // The false flag leaves this binding unscoped, so each get builds a new presenter. The model
    // and interactor delegate it receives are singletons and are shared by those presenters.
    super("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardPresenter", false, "com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModule", "provideReservationsWizardPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ReservationWizardModule.class, getClass().getClassLoader());
    view = (Binding<ReservationWizardView>) linker.requestBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardView", ReservationWizardModule.class, getClass().getClassLoader());
    model = (Binding<ReservationWizardModel>) linker.requestBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModel", ReservationWizardModule.class, getClass().getClassLoader());
    manager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", ReservationWizardModule.class, getClass().getClassLoader());
    // This key matches the one under which the interactor delegate adapter is contributed, so the
    // lookup links to that singleton binding.
    interactorDelegate = (Binding<ReservationWizardInteractorDelegate>) linker.requestBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardInteractorDelegate", ReservationWizardModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(view);
    getBindings.add(model);
    getBindings.add(manager);
    getBindings.add(interactorDelegate);
  }

  @Override
  public ReservationWizardPresenter get() {
    // Arguments are fetched in the module method's parameter order. The view comes from casting
    // the current activity, so that activity must implement ReservationWizardView.
    return module.provideReservationsWizardPresenter(bus.get(), view.get(), model.get(), manager.get(), interactorDelegate.get());
  }
}
