/*
 * Makes ApiModule.provideEditAuthorizedRequest available for injection. attach asks the linker for
 * the ApiClient and Bus bindings, getDependencies lists them so the graph can check they exist,
 * and get combines their values into a new EditAuthorizedRequest.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.EditAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideEditAuthorizedRequestProvidesAdapter extends ProvidesBinding<EditAuthorizedRequest>
    implements Provider<EditAuthorizedRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideEditAuthorizedRequestProvidesAdapter(ApiModule module) {
    // Because false makes it non-singleton, no instance is kept between calls. Library status
    // stops unused-binding reports for it.
    super("com.torravio.valviro.core.server.requests.EditAuthorizedRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideEditAuthorizedRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Both lookups are made by fully qualified key string rather than by class reference.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public EditAuthorizedRequest get() {
    // Every call builds a separate request object from the current ApiClient and Bus instances.
    return module.provideEditAuthorizedRequest(apiClient.get(), bus.get());
  }
}
