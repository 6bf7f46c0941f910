/*
 * Exposes InteractorsModule.provideOrderCheckInInteractor as the unscoped binding for
 * OrderCheckInInteractor, built from a Bus and an OrderCheckInRequest. attach resolves both
 * bindings by key, and getDependencies reports them for validation. get() passes their values to
 * the module method and returns a new interactor on each call.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.OrderCheckInInteractor;
import com.torravio.valviro.core.server.requests.OrderCheckInRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideOrderCheckInInteractorProvidesAdapter
    extends ProvidesBinding<OrderCheckInInteractor>
    implements Provider<OrderCheckInInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<OrderCheckInRequest> request;

  public InteractorsModule$$ModuleAdapter$ProvideOrderCheckInInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.OrderCheckInInteractor", false, "com.valviro.app.data.InteractorsModule", "provideOrderCheckInInteractor");
    this.module = module;
    // As a library binding, it escapes the unused-binding report when no injection point asks for
    // OrderCheckInInteractor.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The class loader of this adapter is passed so the linker can load the class named in the
    // key.
    request = (Binding<OrderCheckInRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.OrderCheckInRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
  }

  @Override
  public OrderCheckInInteractor get() {
    // The bus is passed first and the request second, in the parameter order of the module method.
    return module.provideOrderCheckInInteractor(bus.get(), request.get());
  }
}
