/*
 * Dagger binding that hands out GetUnityOrderDishesMenuRequest objects: it holds the module,
 * resolves Bus and ApiClient bindings in attach, lists them in getDependencies, and on get passes
 * their instances to ApiModule.provideGetUnityOrderDishesMenuRequest.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.GetUnityOrderDishesMenuRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideGetUnityOrderDishesMenuRequestProvidesAdapter extends ProvidesBinding<GetUnityOrderDishesMenuRequest> implements Provider<GetUnityOrderDishesMenuRequest> {
  /**
   * Both fields stay null until attach runs; getDependencies and get rely on them being set.
   */
  private Binding<Bus> bus;
  private Binding<ApiClient> client;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideGetUnityOrderDishesMenuRequestProvidesAdapter(ApiModule module) {
    super("com.torravio.valviro.core.server.requests.GetUnityOrderDishesMenuRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideGetUnityOrderDishesMenuRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    client = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled because this binding injects nothing into the request's fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(client);
  }

  /**
   * Argument order is bus then client, matching the module method.
   */
  @Override public GetUnityOrderDishesMenuRequest get() {
    return module.provideGetUnityOrderDishesMenuRequest(bus.get(), client.get());
  }
}
