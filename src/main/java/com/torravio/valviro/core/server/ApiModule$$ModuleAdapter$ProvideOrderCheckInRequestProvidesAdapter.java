/*
 * Provides OrderCheckInRequest instances to the Dagger object graph by delegating to
 * ApiModule.provideOrderCheckInRequest. The Linker calls attach first to resolve the Bus and
 * ApiClient bindings, and get later passes their current values to the module method.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.OrderCheckInRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideOrderCheckInRequestProvidesAdapter extends ProvidesBinding<OrderCheckInRequest> implements Provider<OrderCheckInRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideOrderCheckInRequestProvidesAdapter(ApiModule module) {
    // False marks the binding as not singleton, so Dagger caches nothing and each get call runs
    // the module method again.
    super("com.torravio.valviro.core.server.requests.OrderCheckInRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideOrderCheckInRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public OrderCheckInRequest get() {
    // Bus comes before ApiClient to match the module method's parameter order.
    return module.provideOrderCheckInRequest(bus.get(), apiClient.get());
  }
}
