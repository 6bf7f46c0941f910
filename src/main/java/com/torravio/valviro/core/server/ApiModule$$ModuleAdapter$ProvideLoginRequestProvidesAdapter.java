/*
 * Provides LoginRequest by calling ApiModule.provideLoginRequest with the ApiClient and Bus taken
 * from bindings that attach resolved; the module method's return value goes straight to the
 * injection site.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.LoginRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideLoginRequestProvidesAdapter extends ProvidesBinding<LoginRequest> implements Provider<LoginRequest> {
  private Binding<ApiClient> client;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideLoginRequestProvidesAdapter(ApiModule module) {
    // Non-singleton: every get yields whatever a fresh call to the module method returns.
    super("com.torravio.valviro.core.server.requests.LoginRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideLoginRequest");
    this.module = module;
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
   * Passes client before bus, the reverse of the ticket and unity providers, because
   * provideLoginRequest takes them in that order.
   */
  @Override public LoginRequest get() {
    return module.provideLoginRequest(client.get(), bus.get());
  }
}
