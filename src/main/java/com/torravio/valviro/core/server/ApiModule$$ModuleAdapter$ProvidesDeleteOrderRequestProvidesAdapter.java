/*
 * Supplies DeleteOrderRequest objects to a Dagger 1 object graph by calling
 * ApiModule.providesDeleteOrderRequest. attach must run before get, because it fills the bus and
 * apiClient fields. getDependencies lists those same two bindings so the graph can check that both
 * resolve.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.DeleteOrderRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvidesDeleteOrderRequestProvidesAdapter extends ProvidesBinding<DeleteOrderRequest>
    implements Provider<DeleteOrderRequest> {
  private final ApiModule module;
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;

  public ApiModule$$ModuleAdapter$ProvidesDeleteOrderRequestProvidesAdapter(ApiModule module) {
    // false marks the binding non-singleton, so nothing caches the result and each injection gets
    // whatever the module method returns at that moment.
    super("com.torravio.valviro.core.server.requests.DeleteOrderRequest", false, "com.torravio.valviro.core.server.ApiModule", "providesDeleteOrderRequest");
    this.module = module;
    // Library bindings are exempt from the unused-binding check during graph validation.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    // The unqualified ApiClient key is requested here, so the instance comes from ApiModule's
    // plain ApiClient binding and not the @Raw one.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override
  public DeleteOrderRequest get() {
    DeleteOrderRequest result = module.providesDeleteOrderRequest(bus.get(), apiClient.get());
    return result;
  }
}
