/*
 * Supplies PaymentFormRequest instances to the Dagger graph through
 * ApiModule.providePaymentFormRequest, which receives an ApiClient and a Bus resolved from other
 * bindings during linking.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.PaymentFormRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvidePaymentFormRequestProvidesAdapter extends ProvidesBinding<PaymentFormRequest> implements Provider<PaymentFormRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvidePaymentFormRequestProvidesAdapter(ApiModule module) {
    // The key names the request type without a qualifier, and false means the result is not
    // cached, so each injection gets whatever the module method returns on that call.
    super("com.torravio.valviro.core.server.requests.PaymentFormRequest", false, "com.torravio.valviro.core.server.ApiModule", "providePaymentFormRequest");
    this.module = module;
    setLibrary(true);
  }

  /**
   * Linking must run this before get, because apiClient and bus stay null until it assigns them.
   */
  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public PaymentFormRequest get() {
    return module.providePaymentFormRequest(apiClient.get(), bus.get());
  }
}
