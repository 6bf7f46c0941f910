/*
 * Gives the Dagger graph a GetPaypalTokenInteractor by passing the Bus and a GetPaypalTokenRequest
 * to InteractorsModule.provideGetPaypalTokenInteractor. attach fetches both bindings from the
 * Linker, getDependencies reports them for validation, and get resolves them and calls the module.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.GetPaypalTokenInteractor;
import com.torravio.valviro.core.server.requests.GetPaypalTokenRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGetPaypalTokenInteractorProvidesAdapter extends ProvidesBinding<GetPaypalTokenInteractor> implements Provider<GetPaypalTokenInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GetPaypalTokenRequest> getPaypalTokenRequest;

  public InteractorsModule$$ModuleAdapter$ProvideGetPaypalTokenInteractorProvidesAdapter(InteractorsModule module) {
    // Unscoped binding: the module method runs on each get call. The library flag exempts it from
    // unused-binding reports.
    super("com.torravio.valviro.core.interactors.GetPaypalTokenInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetPaypalTokenInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    getPaypalTokenRequest = (Binding<GetPaypalTokenRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetPaypalTokenRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the two get-time bindings are listed; injectMembersBindings is left untouched.
    getBindings.add(bus);
    getBindings.add(getPaypalTokenRequest);
  }

  @Override 
  public GetPaypalTokenInteractor get() {
    // Both fields must have been set by attach first, otherwise this throws NullPointerException.
    return module.provideGetPaypalTokenInteractor(bus.get(), getPaypalTokenRequest.get());
  }
}
