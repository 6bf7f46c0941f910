/*
 * Wraps ApiModule.provideDeleteReservationRequest as a Dagger provider. attach resolves the Bus
 * and ApiClient bindings, getDependencies adds both to the graph's dependency set, and get feeds
 * their instances to the module method.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.DeleteReservationRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideDeleteReservationRequestProvidesAdapter extends ProvidesBinding<DeleteReservationRequest>
    implements Provider<DeleteReservationRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideDeleteReservationRequestProvidesAdapter(ApiModule module) {
    // Registered under the DeleteReservationRequest class name. It is not a singleton, so every
    // injection point gets its own request, and it is flagged as a library binding.
    super("com.torravio.valviro.core.server.requests.DeleteReservationRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideDeleteReservationRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled; the members-injection set is left untouched, since the module
   * method takes its dependencies as arguments.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public DeleteReservationRequest get() {
    // The fields are null until attach runs, so the linker must link this binding before get is
    // used.
    return module.provideDeleteReservationRequest(bus.get(), apiClient.get());
  }
}
