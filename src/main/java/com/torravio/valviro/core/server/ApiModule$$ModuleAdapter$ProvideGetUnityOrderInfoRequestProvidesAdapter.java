/*
 * Supplies GetUnityOrderInfoRequest through ApiModule.provideGetUnityOrderInfoRequest, feeding it
 * the Bus and ApiClient that the Linker resolved during attach.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.GetUnityOrderInfoRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideGetUnityOrderInfoRequestProvidesAdapter extends ProvidesBinding<GetUnityOrderInfoRequest> implements Provider<GetUnityOrderInfoRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> client;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideGetUnityOrderInfoRequestProvidesAdapter(ApiModule module) {
    // Key and module method names are plain strings, so renaming the request class or the method
    // needs this text changed too, or the lookup fails.
    super("com.torravio.valviro.core.server.requests.GetUnityOrderInfoRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideGetUnityOrderInfoRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    // Each lookup passes this class's loader so the named types resolve where the adapter itself
    // was loaded.
    client = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(client);
  }

  /**
   * Calls the module method afresh on each call since the binding is non-singleton.
   */
  @Override public GetUnityOrderInfoRequest get() {
    return module.provideGetUnityOrderInfoRequest(bus.get(), client.get());
  }
}
