/*
 * Builds ForgotPasswordRequest values for the graph by delegating to
 * ApiModule.provideForgotPasswordRequest. The two bindings it needs, ApiClient and Bus, are looked
 * up in attach, declared in getDependencies, and resolved into instances on each get.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.ForgotPasswordRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideForgotPasswordRequestProvidesAdapter extends ProvidesBinding<ForgotPasswordRequest>
    implements Provider<ForgotPasswordRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideForgotPasswordRequestProvidesAdapter(ApiModule module) {
    // Not a singleton: each injection receives a separate ForgotPasswordRequest. As a library
    // binding, it is skipped by unused-binding checks.
    super("com.torravio.valviro.core.server.requests.ForgotPasswordRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideForgotPasswordRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting both bindings lets graph validation fail early if ApiClient or Bus has no
    // provider.
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public ForgotPasswordRequest get() {
    // This works only after attach, since both fields start as null.
    return module.provideForgotPasswordRequest(apiClient.get(), bus.get());
  }
}
