/*
 * Hands ModifyPersonalDataRequest objects to the object graph by delegating to
 * ApiModule.provideModifyPersonalDataRequest with an ApiClient and a Bus that attach obtains from
 * the Linker and getDependencies declares.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideModifyPersonalDataRequestProvidesAdapter extends ProvidesBinding<ModifyPersonalDataRequest> implements Provider<ModifyPersonalDataRequest> {
  private Binding<ApiClient> client;
  private Binding<Bus> bus;
  /**
   * The module whose provider method each get calls; fixed at construction.
   */
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideModifyPersonalDataRequestProvidesAdapter(ApiModule module) {
    super("com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideModifyPersonalDataRequest");
    this.module = module;
    // Library flag keeps the graph check quiet if no class injects this request.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    client = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(client);
    getBindings.add(bus);
  }

  /**
   * Pulls the current client and bus from their bindings on every call, in client then bus order.
   */
  @Override public ModifyPersonalDataRequest get() {
    return module.provideModifyPersonalDataRequest(client.get(), bus.get());
  }
}
