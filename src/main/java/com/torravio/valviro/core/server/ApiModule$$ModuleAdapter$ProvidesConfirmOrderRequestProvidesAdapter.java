/*
 * Supplies ConfirmOrderRequest objects to a Dagger 1 object graph by calling
 * ApiModule.providesConfirmOrderRequest. The linker first calls attach to look up the Bus and
 * ApiClient bindings. getDependencies then reports those bindings for graph validation, and each
 * get call builds a request from their current values.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.ConfirmOrderRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvidesConfirmOrderRequestProvidesAdapter extends ProvidesBinding<ConfirmOrderRequest>
    implements Provider<ConfirmOrderRequest> {
  private final ApiModule module;
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;

  public ApiModule$$ModuleAdapter$ProvidesConfirmOrderRequestProvidesAdapter(ApiModule module) {
    // The key string must match the one under which ApiModule$$ModuleAdapter registers this
    // adapter. The false argument makes the binding non-singleton, so the module method runs again
    // on every get.
    super("com.torravio.valviro.core.server.requests.ConfirmOrderRequest", false, "com.torravio.valviro.core.server.ApiModule", "providesConfirmOrderRequest");
    this.module = module;
    // As a library binding, it is not reported as unused when the full graph is validated.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override
  public ConfirmOrderRequest get() {
    ConfirmOrderRequest result = module.providesConfirmOrderRequest(bus.get(), apiClient.get());
    return result;
  }
}
