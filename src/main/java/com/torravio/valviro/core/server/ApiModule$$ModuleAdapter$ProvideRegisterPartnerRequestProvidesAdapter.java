/*
 * Makes RegisterPartnerRequest injectable via ApiModule.provideRegisterPartnerRequest, with
 * ApiClient and Bus resolved by attach and supplied on each get.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.RegisterPartnerRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideRegisterPartnerRequestProvidesAdapter extends ProvidesBinding<RegisterPartnerRequest> implements Provider<RegisterPartnerRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideRegisterPartnerRequestProvidesAdapter(ApiModule module) {
    // The singleton flag is false, so Dagger keeps no instance and a new module call happens for
    // each injection.
    super("com.torravio.valviro.core.server.requests.RegisterPartnerRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideRegisterPartnerRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Both lookups use ApiModule.class as the requester and this class's loader to load the
    // dependency bindings.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public RegisterPartnerRequest get() {
    // Calls get on both dependency bindings before invoking the module, in ApiClient then Bus
    // order.
    return module.provideRegisterPartnerRequest(apiClient.get(), bus.get());
  }
}
