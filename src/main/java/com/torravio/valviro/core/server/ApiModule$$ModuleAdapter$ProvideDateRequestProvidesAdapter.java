/*
 * Supplies DateRequest objects to the injection graph. attach looks up the ApiClient and Bus
 * bindings, getDependencies reports them for graph checks, and get passes their values to
 * ApiModule.provideDateRequest.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.DateRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideDateRequestProvidesAdapter extends ProvidesBinding<DateRequest>
    implements Provider<DateRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideDateRequestProvidesAdapter(ApiModule module) {
    // The false flag makes this a non-singleton binding, so every get call asks the module for a
    // new DateRequest. setLibrary keeps graph validation from reporting it as unused.
    super("com.torravio.valviro.core.server.requests.DateRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideDateRequest");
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

  @Override public DateRequest get() {
    // This relies on attach having run first, because both binding fields stay null until the
    // linker calls it.
    return module.provideDateRequest(apiClient.get(), bus.get());
  }
}
