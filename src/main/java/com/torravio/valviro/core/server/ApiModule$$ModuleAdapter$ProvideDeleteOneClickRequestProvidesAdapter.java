/*
 * Provides DeleteOneClickPaymentRequest, bound under that class name although the module method is
 * provideDeleteOneClickRequest. attach resolves Bus and ApiClient, getDependencies exposes them,
 * and get forwards their values to the module.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideDeleteOneClickRequestProvidesAdapter extends ProvidesBinding<DeleteOneClickPaymentRequest>
    implements Provider<DeleteOneClickPaymentRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideDeleteOneClickRequestProvidesAdapter(ApiModule module) {
    // The method name passed here must match the ApiModule method that get calls. Because false
    // marks it non-singleton, a new request is built on every lookup.
    super("com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideDeleteOneClickRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    // Both keys are requested with ApiModule as the requiring class, so the linker can resolve
    // them in this module's context.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public DeleteOneClickPaymentRequest get() {
    // The argument order, bus then apiClient, follows the module method's parameters.
    return module.provideDeleteOneClickRequest(bus.get(), apiClient.get());
  }
}
