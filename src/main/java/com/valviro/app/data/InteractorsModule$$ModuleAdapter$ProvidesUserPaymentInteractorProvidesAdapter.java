/*
 * Provides a GenerateUserPaymentInteractor by passing the event bus and a
 * GenerateUserPaymentRequest, both looked up in the graph, to
 * InteractorsModule.provideGenerateUserPaymentInteractor. attach fills the binding fields,
 * getDependencies lists them for the graph's checks, and get reads them and calls the module.
 * attach must come before the other two.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor;
import com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies GenerateUserPaymentInteractor from InteractorsModule.provideGenerateUserPaymentInteractor.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidesUserPaymentInteractorProvidesAdapter extends ProvidesBinding<GenerateUserPaymentInteractor>
    implements Provider<GenerateUserPaymentInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GenerateUserPaymentRequest> request;

  public InteractorsModule$$ModuleAdapter$ProvidesUserPaymentInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGenerateUserPaymentInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    // Each request passes the key, the class that requires it and this class's own class loader.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<GenerateUserPaymentRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
  }

  @Override 
  public GenerateUserPaymentInteractor get() {
    // Nothing is cached here: each call returns whatever the module method returns for the current
    // bus and request.
    return module.provideGenerateUserPaymentInteractor(bus.get(), request.get());
  }
}
