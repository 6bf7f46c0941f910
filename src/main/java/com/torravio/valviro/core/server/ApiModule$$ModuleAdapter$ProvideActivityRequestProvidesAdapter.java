/*
 * Hands ActivityRequest objects to the dependency graph on behalf of ApiModule. The linker calls
 * attach first to look up the ApiClient and Bus bindings by their class-name keys. getDependencies
 * then reports those two bindings for graph checks. Each get call reads their current values and
 * passes them to provideActivityRequest, which returns a new request.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.ActivityRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideActivityRequestProvidesAdapter extends ProvidesBinding<ActivityRequest>
    implements Provider<ActivityRequest> {
  private final ApiModule module;
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;

  public ApiModule$$ModuleAdapter$ProvideActivityRequestProvidesAdapter(ApiModule module) {
    // false registers a non-singleton binding, and setLibrary lets the graph accept it even if
    // nothing injects it.
    super("com.torravio.valviro.core.server.requests.ActivityRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideActivityRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public ActivityRequest get() {
    return module.provideActivityRequest(apiClient.get(), bus.get());
  }
}
