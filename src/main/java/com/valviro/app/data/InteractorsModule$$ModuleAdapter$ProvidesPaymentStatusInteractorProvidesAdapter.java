/*
 * Builds a GetPaymentStatusInteractor through InteractorsModule.provideGetPaymentStatusInteractor
 * from two graph bindings, the event bus and a PaymentStatusRequest. The linker calls attach to
 * look both up by key and getDependencies to record them. get resolves and forwards them each time
 * an instance is wanted.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.GetPaymentStatusInteractor;
import com.torravio.valviro.core.server.requests.PaymentStatusRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies GetPaymentStatusInteractor from InteractorsModule.provideGetPaymentStatusInteractor.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidesPaymentStatusInteractorProvidesAdapter extends ProvidesBinding<GetPaymentStatusInteractor>
    implements Provider<GetPaymentStatusInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<PaymentStatusRequest> statusRequest;

  public InteractorsModule$$ModuleAdapter$ProvidesPaymentStatusInteractorProvidesAdapter(InteractorsModule module) {
    // The key comes first, then false for a non-singleton binding, then the module class and
    // method name that describe where the binding comes from.
    super("com.torravio.valviro.core.interactors.GetPaymentStatusInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetPaymentStatusInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    statusRequest = (Binding<PaymentStatusRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.PaymentStatusRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled. injectMembersBindings is left untouched because nothing here is
    // member-injected.
    getBindings.add(bus);
    getBindings.add(statusRequest);
  }

  @Override 
  public GetPaymentStatusInteractor get() {
    return module.provideGetPaymentStatusInteractor(bus.get(), statusRequest.get());
  }
}
