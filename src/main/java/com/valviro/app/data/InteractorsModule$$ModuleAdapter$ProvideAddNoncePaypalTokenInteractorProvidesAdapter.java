/*
 * Supplies an AddNoncePaypalInteractor to a Dagger 1 graph through
 * InteractorsModule.provideAddNoncePaypalInteractor. attach resolves the Bus and
 * AddNoncePaypalTokenRequest bindings by key string. getDependencies reports them to the graph.
 * get fetches one instance of each and passes them to the module. attach has to run before get,
 * since the fields are null until then.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.AddNoncePaypalInteractor;
import com.torravio.valviro.core.server.requests.AddNoncePaypalTokenRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideAddNoncePaypalInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideAddNoncePaypalTokenInteractorProvidesAdapter extends ProvidesBinding<AddNoncePaypalInteractor> implements Provider<AddNoncePaypalInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<AddNoncePaypalTokenRequest> addNoncePaypalTokenRequest;

  public InteractorsModule$$ModuleAdapter$ProvideAddNoncePaypalTokenInteractorProvidesAdapter(InteractorsModule module) {
    // The key, method name and class name differ here. Only the key string and method name matter
    // to the graph, and false makes the binding non-singleton.
    super("com.torravio.valviro.core.interactors.AddNoncePaypalInteractor", false, "com.valviro.app.data.InteractorsModule", "provideAddNoncePaypalInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    addNoncePaypalTokenRequest = (Binding<AddNoncePaypalTokenRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.AddNoncePaypalTokenRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(addNoncePaypalTokenRequest);
  }

  @Override
  public AddNoncePaypalInteractor get() {
    // The interactor is rebuilt on each call from fresh Bus and request values.
    return module.provideAddNoncePaypalInteractor(bus.get(), addNoncePaypalTokenRequest.get());
  }
}
