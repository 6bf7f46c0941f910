/*
 * Provides GenerateUserPaymentRequest to the Dagger graph by delegating to
 * ApiModule.provideUserPaymentRequest with an ApiClient and a Bus linked in attach.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideUserPaymentRequestProvidesAdapter extends ProvidesBinding<GenerateUserPaymentRequest> implements Provider<GenerateUserPaymentRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideUserPaymentRequestProvidesAdapter(ApiModule module) {
    // The key is the full name of the returned type, GenerateUserPaymentRequest, while the last
    // argument names the provider method, provideUserPaymentRequest. False means no caching.
    super("com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideUserPaymentRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Resolves both dependency bindings; get would throw NullPointerException if called before
    // this.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public GenerateUserPaymentRequest get() {
    // Passes ApiClient then Bus, matching the module method's parameter order.
    return module.provideUserPaymentRequest(apiClient.get(), bus.get());
  }
}
