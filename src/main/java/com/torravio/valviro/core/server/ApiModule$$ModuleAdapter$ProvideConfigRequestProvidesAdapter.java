/*
 * Binds ConfigRequest in the dependency graph through ApiModule.provideConfigRequest. After attach
 * has looked up the ApiClient and Bus bindings, getDependencies lists both for validation. Each
 * get passes their values on, so every caller receives a separate ConfigRequest over the shared
 * ApiClient.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.ConfigRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideConfigRequestProvidesAdapter extends ProvidesBinding<ConfigRequest>
    implements Provider<ConfigRequest> {
  private final ApiModule module;
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;

  public ApiModule$$ModuleAdapter$ProvideConfigRequestProvidesAdapter(ApiModule module) {
    super("com.torravio.valviro.core.server.requests.ConfigRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideConfigRequest");
    this.module = module;
    setLibrary(true);
  }

  /**
   * ApiModule.class is passed as the requesting module, and this class's own loader is used to
   * find the requested types.
   */
  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public ConfigRequest get() {
    return module.provideConfigRequest(apiClient.get(), bus.get());
  }
}
