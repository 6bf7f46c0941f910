/*
 * Supplies GenerateOneClickPaymentRequest under its own class name as key, built by
 * ApiModule.provideOneClickPaymentRequest from the ApiClient and Bus bindings resolved in attach.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideOneClickPaymentRequestProvidesAdapter extends ProvidesBinding<GenerateOneClickPaymentRequest> implements Provider<GenerateOneClickPaymentRequest> {
  /**
   * Named apiClient here, unlike the client field of the other adapters; it holds the same kind of
   * ApiClient binding.
   */
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideOneClickPaymentRequestProvidesAdapter(ApiModule module) {
    // The key names GenerateOneClickPaymentRequest while the method string is
    // provideOneClickPaymentRequest; both must match the real class and method.
    super("com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideOneClickPaymentRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public GenerateOneClickPaymentRequest get() {
    // Client before bus, matching the module method's parameters; each call returns a fresh result
    // of the module method, as the binding is non-singleton.
    return module.provideOneClickPaymentRequest(apiClient.get(), bus.get());
  }
}
