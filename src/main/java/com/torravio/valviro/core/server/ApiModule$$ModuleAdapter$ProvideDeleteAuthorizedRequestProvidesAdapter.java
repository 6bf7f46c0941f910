/*
 * Turns ApiModule.provideDeleteAuthorizedRequest into a provider. The linker calls attach to
 * resolve ApiClient and Bus by key, getDependencies hands those two bindings to graph validation,
 * and get builds a request from them.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideDeleteAuthorizedRequestProvidesAdapter extends ProvidesBinding<DeleteAuthorizedRequest>
    implements Provider<DeleteAuthorizedRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideDeleteAuthorizedRequestProvidesAdapter(ApiModule module) {
    // The arguments are the key, the singleton flag, the module name and the method name. Passing
    // false means nothing is cached, so each injection gets a fresh DeleteAuthorizedRequest.
    super("com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideDeleteAuthorizedRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Keys are resolved through this class's loader, with ApiModule recorded as the class that
    // requires them.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public DeleteAuthorizedRequest get() {
    // Both values come from the bindings that attach stored, so calling get before linking fails.
    return module.provideDeleteAuthorizedRequest(apiClient.get(), bus.get());
  }
}
