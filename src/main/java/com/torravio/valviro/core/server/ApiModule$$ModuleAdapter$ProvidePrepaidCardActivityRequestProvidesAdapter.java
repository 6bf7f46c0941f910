/*
 * Binds PrepaidCardActivityRequest in the Dagger graph by calling
 * ApiModule.providePrepaidCardActivityRequest with an ApiClient and a Bus. The two dependency
 * bindings are fetched from the Linker in attach and queried in get.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvidePrepaidCardActivityRequestProvidesAdapter extends ProvidesBinding<PrepaidCardActivityRequest> implements Provider<PrepaidCardActivityRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvidePrepaidCardActivityRequestProvidesAdapter(ApiModule module) {
    super("com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest", false, "com.torravio.valviro.core.server.ApiModule", "providePrepaidCardActivityRequest");
    this.module = module;
    // Marked as library, so an unused binding is not reported during full-graph checks.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // ApiModule.class is passed as the party requiring the binding, so a missing binding is
    // reported against this module.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public PrepaidCardActivityRequest get() {
    // The argument order is ApiClient, then Bus.
    return module.providePrepaidCardActivityRequest(apiClient.get(), bus.get());
  }
}
