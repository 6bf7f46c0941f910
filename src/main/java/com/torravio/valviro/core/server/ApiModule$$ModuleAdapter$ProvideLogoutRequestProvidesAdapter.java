/*
 * Dagger binding for LogoutRequest that forwards the ApiClient and Bus resolved in attach to
 * ApiModule.provideLogoutRequest each time get runs.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.LogoutRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideLogoutRequestProvidesAdapter extends ProvidesBinding<LogoutRequest> implements Provider<LogoutRequest> {
  private Binding<ApiClient> client;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideLogoutRequestProvidesAdapter(ApiModule module) {
    // The key text must equal the fully qualified LogoutRequest name for injection points to find
    // this binding.
    super("com.torravio.valviro.core.server.requests.LogoutRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideLogoutRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Lookups name ApiModule as requester, so unresolved dependencies are reported against it.
    client = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(client);
    getBindings.add(bus);
  }

  /**
   * Client comes first here, following the parameter order of provideLogoutRequest; get before
   * attach throws on the null fields.
   */
  @Override public LogoutRequest get() {
    return module.provideLogoutRequest(client.get(), bus.get());
  }
}
