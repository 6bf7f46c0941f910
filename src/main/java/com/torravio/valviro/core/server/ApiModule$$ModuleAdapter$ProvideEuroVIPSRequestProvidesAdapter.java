/*
 * Provides EuroVIPSBillsRequest through ApiModule.provideEuroVIPSRequest. attach resolves the
 * ApiClient and Bus bindings, getDependencies reports them for validation, and get calls the
 * module with their instances whenever the request is injected.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideEuroVIPSRequestProvidesAdapter extends ProvidesBinding<EuroVIPSBillsRequest>
    implements Provider<EuroVIPSBillsRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideEuroVIPSRequestProvidesAdapter(ApiModule module) {
    // The key is the EuroVIPSBillsRequest class name and the method is provideEuroVIPSRequest.
    // False means each lookup creates a new request, and the library flag stops unused warnings.
    super("com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideEuroVIPSRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Binding objects are kept rather than instances, so values are only read when get runs.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public EuroVIPSBillsRequest get() {
    // Arguments go ApiClient first, then Bus, matching the module method.
    return module.provideEuroVIPSRequest(apiClient.get(), bus.get());
  }
}
