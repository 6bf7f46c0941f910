/*
 * Makes the module's provider method for ForgotPasswordInteractor available to the Dagger 1 graph.
 * attach resolves the bus and the forgot-password request by their type keys, and getDependencies
 * reports both for graph validation. get passes their current values to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.ForgotPasswordInteractor;
import com.torravio.valviro.core.server.requests.ForgotPasswordRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for
 * {@link com.valviro.app.data.InteractorsModule#provideForgotPasswordInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideForgotPasswordInteractorProvidesAdapter extends ProvidesBinding<ForgotPasswordInteractor> implements Provider<ForgotPasswordInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<ForgotPasswordRequest> request;
  public InteractorsModule$$ModuleAdapter$ProvideForgotPasswordInteractorProvidesAdapter(InteractorsModule module) {
    // false means the result is not held as a singleton. The module class and method names
    // identify this binding.
    super("com.torravio.valviro.core.interactors.ForgotPasswordInteractor", false, "com.valviro.app.data.InteractorsModule", "provideForgotPasswordInteractor");
    this.module = module;
    setLibrary(true);
  }
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<ForgotPasswordRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ForgotPasswordRequest", InteractorsModule.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
  }
  @Override public ForgotPasswordInteractor get() {
    // Both fields are null until attach runs. Each call asks the module for an interactor again.
    return module.provideForgotPasswordInteractor(bus.get(), request.get());
  }
}
