/*
 * Connects ApiModule.provideAddAuthorizedRequest to the dependency graph. Construction records the
 * key, the module and the method name, and attach resolves the ApiClient and Bus bindings. get
 * then calls the module method with their values. Each call yields a fresh AddAuthorizedRequest
 * because the binding is not marked singleton.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.AddAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideAddAuthorizedRequestProvidesAdapter
    extends ProvidesBinding<AddAuthorizedRequest> implements Provider<AddAuthorizedRequest> {
  private final ApiModule module;
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;

  public ApiModule$$ModuleAdapter$ProvideAddAuthorizedRequestProvidesAdapter(ApiModule module) {
    super("com.torravio.valviro.core.server.requests.AddAuthorizedRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideAddAuthorizedRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // The key strings must equal the fully qualified class names that the other bindings are
    // registered under; after a rename of ApiClient or Bus these lookups would no longer resolve.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public AddAuthorizedRequest get() {
    return module.provideAddAuthorizedRequest(apiClient.get(), bus.get());
  }
}
