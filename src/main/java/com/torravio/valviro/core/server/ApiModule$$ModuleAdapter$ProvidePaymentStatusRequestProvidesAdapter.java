/*
 * Makes PaymentStatusRequest injectable by wrapping ApiModule.providePaymentStatusRequest as a
 * Dagger binding that depends on the ApiClient and Bus bindings.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.PaymentStatusRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvidePaymentStatusRequestProvidesAdapter extends ProvidesBinding<PaymentStatusRequest> implements Provider<PaymentStatusRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvidePaymentStatusRequestProvidesAdapter(ApiModule module) {
    super("com.torravio.valviro.core.server.requests.PaymentStatusRequest", false, "com.torravio.valviro.core.server.ApiModule", "providePaymentStatusRequest");
    this.module = module;
    // Marking the binding as library keeps Dagger's full-graph validation from reporting it when
    // no injection site uses it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  /**
   * Reports both dependencies so graph analysis can check that ApiClient and Bus are bound; this
   * adapter adds nothing to injectMembersBindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public PaymentStatusRequest get() {
    // Each call asks both bindings for a value and hands them over in ApiClient, Bus order.
    return module.providePaymentStatusRequest(apiClient.get(), bus.get());
  }
}
