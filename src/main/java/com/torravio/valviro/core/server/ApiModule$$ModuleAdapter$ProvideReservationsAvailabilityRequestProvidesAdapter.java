/*
 * Exposes ReservationsAvailabilityRequest to the Dagger graph as a thin wrapper around
 * ApiModule.provideReservationsAvailabilityRequest, whose ApiClient and Bus arguments come from
 * bindings linked in attach.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.ReservationsAvailabilityRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideReservationsAvailabilityRequestProvidesAdapter extends ProvidesBinding<ReservationsAvailabilityRequest> implements Provider<ReservationsAvailabilityRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideReservationsAvailabilityRequestProvidesAdapter(ApiModule module) {
    // The key is unqualified and there is no caching, so every injection of this request type
    // reruns the module method.
    super("com.torravio.valviro.core.server.requests.ReservationsAvailabilityRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideReservationsAvailabilityRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported so graph validation can detect a missing ApiClient or Bus before
    // get is ever called.
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public ReservationsAvailabilityRequest get() {
    // Calls get on the two bindings after attach has set them; calling it earlier would throw
    // NullPointerException.
    return module.provideReservationsAvailabilityRequest(apiClient.get(), bus.get());
  }
}
