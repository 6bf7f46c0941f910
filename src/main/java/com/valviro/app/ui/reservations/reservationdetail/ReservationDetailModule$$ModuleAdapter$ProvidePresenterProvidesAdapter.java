/*
 * Lets the dependency graph build a ReservationDetailPresenter through the module's
 * providePresenter method. attach looks up five bindings by key through the linker: the event bus,
 * the interactor executor, the delete interactor, the view and the external communications
 * manager. getDependencies reports those bindings so the graph can link them. get then resolves
 * each one and passes them in the order providePresenter declares. attach must run before get, or
 * the binding fields are still null.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.torravio.valviro.core.interactors.DeleteReservationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationDetailModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<ReservationDetailPresenter>
    implements Provider<ReservationDetailPresenter> {
  private final ReservationDetailModule module;

  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<DeleteReservationInteractor> interactor;
  private Binding<ReservationDetailView> view;
  private Binding<ExternalCommunicationsManager> manager;

  public ReservationDetailModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(ReservationDetailModule module) {
    // Not a singleton, so every get builds a new presenter with fresh dependency values.
    super("com.valviro.app.ui.reservations.reservationdetail.ReservationDetailPresenter", false, "com.valviro.app.ui.reservations.reservationdetail.ReservationDetailModule", "providePresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name. The module class is passed as the requester, so a
    // missing binding is reported against ReservationDetailModule.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ReservationDetailModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", ReservationDetailModule.class, getClass().getClassLoader());
    interactor = (Binding<DeleteReservationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteReservationInteractor", ReservationDetailModule.class, getClass().getClassLoader());
    // The view key is served by the sibling adapter that casts the current activity, so this
    // presenter binding depends on that one.
    view = (Binding<ReservationDetailView>) linker.requestBinding("com.valviro.app.ui.reservations.reservationdetail.ReservationDetailView", ReservationDetailModule.class, getClass().getClassLoader());
    manager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", ReservationDetailModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into getBindings because they are method arguments, not injected fields.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(interactor);
    getBindings.add(view);
    getBindings.add(manager);
  }

  @Override
  public ReservationDetailPresenter get() {
    // The argument order must match providePresenter's parameter list: bus, executor, interactor,
    // view, manager.
    return module.providePresenter(bus.get(), interactorExecutor.get(), interactor.get(), view.get(), manager.get());
  }
}
