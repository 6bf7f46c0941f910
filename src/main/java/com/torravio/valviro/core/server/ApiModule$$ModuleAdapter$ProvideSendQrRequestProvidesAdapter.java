/*
 * Supplies SendQrRequest objects by delegating to ApiModule.provideSendQrRequest, passing a Bus
 * and an ApiClient resolved from the Dagger graph.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.SendQrRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideSendQrRequestProvidesAdapter extends ProvidesBinding<SendQrRequest> implements Provider<SendQrRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideSendQrRequestProvidesAdapter(ApiModule module) {
    // Not a singleton binding, so Dagger retains no SendQrRequest instance between injections.
    super("com.torravio.valviro.core.server.requests.SendQrRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideSendQrRequest");
    this.module = module;
    setLibrary(true);
  }

  /**
   * Fills the two binding fields; get and getDependencies both depend on this having run.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Dependencies are listed in the same Bus, ApiClient order used in attach.
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public SendQrRequest get() {
    // Bus comes first and ApiClient second, matching the parameters of provideSendQrRequest.
    return module.provideSendQrRequest(bus.get(), apiClient.get());
  }
}
