/*
 * Provides GetReservationsRequest by calling ApiModule.provideGetReservationsRequest with Bus and
 * ApiClient instances. attach fetches those bindings from the linker, getDependencies records them
 * for graph validation, and get reads them on every injection.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.GetReservationsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideGetReservationsRequestProvidesAdapter extends ProvidesBinding<GetReservationsRequest>
    implements Provider<GetReservationsRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideGetReservationsRequestProvidesAdapter(ApiModule module) {
    // This is not a singleton, so each injection point receives its own GetReservationsRequest. It
    // is marked as a library binding, so it is not reported when unused.
    super("com.torravio.valviro.core.server.requests.GetReservationsRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideGetReservationsRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Both keys are resolved with ApiModule named as the class that requires them.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public GetReservationsRequest get() {
    // The argument order, Bus and then ApiClient, matches the module method. Both fields are null
    // until attach runs.
    return module.provideGetReservationsRequest(bus.get(), apiClient.get());
  }
}
