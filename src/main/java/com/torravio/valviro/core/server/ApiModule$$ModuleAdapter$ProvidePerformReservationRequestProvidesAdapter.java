/*
 * Adapts ApiModule.providePerformReservationRequest into a Dagger binding for
 * PerformReservationRequest. Its Bus and ApiClient dependencies are resolved when the Linker calls
 * attach, and both are read again on every get.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.PerformReservationRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvidePerformReservationRequestProvidesAdapter extends ProvidesBinding<PerformReservationRequest> implements Provider<PerformReservationRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvidePerformReservationRequestProvidesAdapter(ApiModule module) {
    // Not singleton: without caching, two injections of PerformReservationRequest each trigger
    // their own module call.
    super("com.torravio.valviro.core.server.requests.PerformReservationRequest", false, "com.torravio.valviro.core.server.ApiModule", "providePerformReservationRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  /**
   * Lists the same two bindings that attach resolved, in the same order; injectMembersBindings
   * receives nothing from this adapter.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public PerformReservationRequest get() {
    // The order is Bus then ApiClient, matching the module method's parameters.
    return module.providePerformReservationRequest(bus.get(), apiClient.get());
  }
}
