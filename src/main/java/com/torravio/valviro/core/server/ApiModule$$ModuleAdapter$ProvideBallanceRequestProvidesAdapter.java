/*
 * Provides BallanceRequest instances by forwarding to ApiModule.provideBallanceRequest. attach
 * must run before get, because it fills the ApiClient and Bus binding fields that get
 * dereferences. Without it both fields are null and get throws NullPointerException. The module
 * method builds a new request each time.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.BallanceRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideBallanceRequestProvidesAdapter
    extends ProvidesBinding<BallanceRequest> implements Provider<BallanceRequest> {
  private final ApiModule module;
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;

  public ApiModule$$ModuleAdapter$ProvideBallanceRequestProvidesAdapter(ApiModule module) {
    super("com.torravio.valviro.core.server.requests.BallanceRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideBallanceRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings receives entries; injectMembersBindings stays empty because the request comes
   * from the module method, not from member injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public BallanceRequest get() {
    return module.provideBallanceRequest(apiClient.get(), bus.get());
  }
}
