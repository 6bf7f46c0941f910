/*
 * Supplies DayAvailabilityRequest objects by resolving the Bus and ApiClient bindings in attach
 * and listing them in getDependencies. get then calls ApiModule.provideDayAvailabilityRequest with
 * their current values.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.DayAvailabilityRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideDayAvailabilityRequestProvidesAdapter extends ProvidesBinding<DayAvailabilityRequest>
    implements Provider<DayAvailabilityRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideDayAvailabilityRequestProvidesAdapter(ApiModule module) {
    // This is not a singleton binding, so each injection runs the module method again. It is
    // marked as a library binding, so full-graph checks do not flag it when nothing injects it.
    super("com.torravio.valviro.core.server.requests.DayAvailabilityRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideDayAvailabilityRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
  }

  @Override public DayAvailabilityRequest get() {
    // Bus goes first here, matching the parameter order of provideDayAvailabilityRequest. The
    // fields are only set once the linker has called attach.
    return module.provideDayAvailabilityRequest(bus.get(), apiClient.get());
  }
}
