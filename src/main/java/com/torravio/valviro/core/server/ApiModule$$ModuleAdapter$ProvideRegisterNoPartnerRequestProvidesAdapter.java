/*
 * Supplies RegisterNoPartnerRequest through ApiModule.provideRegisterNoPartnerRequest. Unlike the
 * two-dependency request bindings beside it, this one also needs ResourcesAccess, so attach
 * resolves three bindings, getDependencies reports all three, and get passes them as ApiClient,
 * Bus, ResourcesAccess.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideRegisterNoPartnerRequestProvidesAdapter extends ProvidesBinding<RegisterNoPartnerRequest> implements Provider<RegisterNoPartnerRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ResourcesAccess> resourcesAccess;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideRegisterNoPartnerRequestProvidesAdapter(ApiModule module) {
    // False disables caching, so each injection gets the result of a fresh module call.
    super("com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideRegisterNoPartnerRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    // ResourcesAccess is requested by its plain type name, and its binding must exist somewhere in
    // the graph for linking to succeed.
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Adding a dependency to the module method means adding it here, in attach, and in get alike.
    getBindings.add(resourcesAccess);
  }

  @Override public RegisterNoPartnerRequest get() {
    return module.provideRegisterNoPartnerRequest(apiClient.get(), bus.get(), resourcesAccess.get());
  }
}
