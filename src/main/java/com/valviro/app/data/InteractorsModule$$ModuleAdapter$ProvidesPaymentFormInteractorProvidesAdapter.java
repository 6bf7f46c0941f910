/*
 * Resolves the event bus and a PaymentFormRequest from the graph and hands them to the module's
 * provideGetPaymentFormInteractor, so that a GetPaymentFormInteractor can be injected. attach must
 * run first to fill both binding fields; getDependencies and get read them afterwards.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.GetPaymentFormInteractor;
import com.torravio.valviro.core.server.requests.PaymentFormRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies GetPaymentFormInteractor from InteractorsModule.provideGetPaymentFormInteractor.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidesPaymentFormInteractorProvidesAdapter extends ProvidesBinding<GetPaymentFormInteractor>
    implements Provider<GetPaymentFormInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  /**
   * Set only in attach. Until then it is null, and get would throw a NullPointerException.
   */
  private Binding<PaymentFormRequest> formRequest;

  public InteractorsModule$$ModuleAdapter$ProvidesPaymentFormInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.GetPaymentFormInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetPaymentFormInteractor");
    this.module = module;
    // The library flag means no unused-binding report is raised if nothing requests this
    // interactor.
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    formRequest = (Binding<PaymentFormRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.PaymentFormRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(formRequest);
  }

  @Override 
  public GetPaymentFormInteractor get() {
    // The values are passed in the module method's parameter order: the bus first, then the form
    // request.
    return module.provideGetPaymentFormInteractor(bus.get(), formRequest.get());
  }
}
