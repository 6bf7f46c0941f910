/*
 * Exposes PersonalDataRequest to the Dagger graph. Attach looks up the ApiClient and Bus bindings
 * by their key strings, and get passes their values to ApiModule.providePersonalDataRequest.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.PersonalDataRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvidePersonalDataRequestProvidesAdapter extends ProvidesBinding<PersonalDataRequest> implements Provider<PersonalDataRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvidePersonalDataRequestProvidesAdapter(ApiModule module) {
    // The arguments are the binding key, the singleton flag (false, so no caching), the module
    // class name and the provider method name.
    super("com.torravio.valviro.core.server.requests.PersonalDataRequest", false, "com.torravio.valviro.core.server.ApiModule", "providePersonalDataRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // These key strings must match how ApiClient and Bus are bound elsewhere in the graph, or the
    // Linker cannot find them.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public PersonalDataRequest get() {
    return module.providePersonalDataRequest(apiClient.get(), bus.get());
  }
}
