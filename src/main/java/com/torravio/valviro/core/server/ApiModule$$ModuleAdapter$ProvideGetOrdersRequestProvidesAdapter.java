/*
 * Exposes GetOrdersRequest to injection through ApiModule.provideGetOrdersRequest. Once the linker
 * has called attach to fill the Bus and ApiClient bindings, getDependencies can report them and
 * get can build a request.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.GetOrdersRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideGetOrdersRequestProvidesAdapter extends ProvidesBinding<GetOrdersRequest>
    implements Provider<GetOrdersRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideGetOrdersRequestProvidesAdapter(ApiModule module) {
    // Passing false leaves the result uncached, so each injection triggers a new
    // provideGetOrdersRequest call. The library flag suppresses unused warnings.
    super("com.torravio.valviro.core.server.requests.GetOrdersRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideGetOrdersRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only direct dependencies are added; members injection is not used here.
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public GetOrdersRequest get() {
    // This passes bus first, then apiClient, and needs attach to have run beforehand.
    return module.provideGetOrdersRequest(bus.get(), apiClient.get());
  }
}
