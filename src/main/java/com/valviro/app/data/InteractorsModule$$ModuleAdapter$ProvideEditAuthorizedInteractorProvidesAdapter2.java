/*
 * Makes the module's provider method for DeleteAuthorizedInteractor available to the Dagger 1
 * graph. attach resolves the bus and the delete request by their type keys, and getDependencies
 * reports both. get hands their current values to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for
 * {@link com.valviro.app.data.InteractorsModule#provideDeleteAuthorizedInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideEditAuthorizedInteractorProvidesAdapter2 extends ProvidesBinding<DeleteAuthorizedInteractor> implements Provider<DeleteAuthorizedInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<DeleteAuthorizedRequest> request;
  public InteractorsModule$$ModuleAdapter$ProvideEditAuthorizedInteractorProvidesAdapter2(InteractorsModule module) {
    // The first argument is the provided key under which the graph stores this binding. false
    // means no singleton, and setLibrary(true) keeps validation from flagging the binding when
    // nothing injects it.
    super("com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor", false, "com.valviro.app.data.InteractorsModule", "provideEditAuthorizedInteractor");
    this.module = module;
    setLibrary(true);
  }
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<DeleteAuthorizedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest", InteractorsModule.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
  }
  @Override public DeleteAuthorizedInteractor get() {
    // Relies on attach having set both fields. Each call asks the module for an interactor again,
    // with no caching here.
    return module.provideDeleteAuthorizedInteractor(bus.get(), request.get());
  }
}
