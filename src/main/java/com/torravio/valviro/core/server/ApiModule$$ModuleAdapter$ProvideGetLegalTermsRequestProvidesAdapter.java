/*
 * Provides LegalTermsRequest, bound to ApiModule.provideGetLegalTermsRequest. attach resolves the
 * Bus and ApiClient bindings, getDependencies feeds them into graph checks, and get creates the
 * request from their current instances.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.LegalTermsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideGetLegalTermsRequestProvidesAdapter extends ProvidesBinding<LegalTermsRequest>
    implements Provider<LegalTermsRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideGetLegalTermsRequestProvidesAdapter(ApiModule module) {
    // The class key is LegalTermsRequest while the method name is provideGetLegalTermsRequest. It
    // is non-singleton, so no instance is cached, and it is flagged as a library binding.
    super("com.torravio.valviro.core.server.requests.LegalTermsRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideGetLegalTermsRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Bus is resolved first here, though the order of lookups does not change the result.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public LegalTermsRequest get() {
    // Bus goes before ApiClient, as the module method's parameters require.
    return module.provideGetLegalTermsRequest(bus.get(), apiClient.get());
  }
}
