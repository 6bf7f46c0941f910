/*
 * Binds TicketPaymentRequest in the Dagger graph through ApiModule.provideTicketPaymentRequest.
 * Attach resolves the Bus and ApiClient bindings, and get reads both and invokes the module
 * method.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.TicketPaymentRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideTicketPaymentRequestProvidesAdapter extends ProvidesBinding<TicketPaymentRequest> implements Provider<TicketPaymentRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideTicketPaymentRequestProvidesAdapter(ApiModule module) {
    // False as the second argument means no caching, so each get produces the module method's
    // result afresh.
    super("com.torravio.valviro.core.server.requests.TicketPaymentRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideTicketPaymentRequest");
    this.module = module;
    // The library flag keeps this binding out of unused-binding reports.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reports the two bindings to graph analysis.
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public TicketPaymentRequest get() {
    // The parameter order is Bus then ApiClient.
    return module.provideTicketPaymentRequest(bus.get(), apiClient.get());
  }
}
