/*
 * Supplies GetBrandsRequest by handing the ApiClient and Bus instances to
 * ApiModule.provideGetBrandsRequest. attach links the two bindings and getDependencies exposes
 * them to graph validation before any get call.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.GetBrandsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideGetBrandsRequestProvidesAdapter extends ProvidesBinding<GetBrandsRequest>
    implements Provider<GetBrandsRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideGetBrandsRequestProvidesAdapter(ApiModule module) {
    // The false flag means each get produces a new GetBrandsRequest rather than a shared one.
    // setLibrary exempts it from unused-binding reports.
    super("com.torravio.valviro.core.server.requests.GetBrandsRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideGetBrandsRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Looked up under ApiModule as the requiring class, through the class loader that loaded this
    // adapter.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public GetBrandsRequest get() {
    // ApiClient is passed before Bus, in the order the module method takes them.
    return module.provideGetBrandsRequest(apiClient.get(), bus.get());
  }
}
