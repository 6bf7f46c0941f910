/*
 * Exposes ApiModule.provideApiService as the ApiClient binding: attach resolves the unqualified
 * RestAdapter, getDependencies reports it, and get hands it to the module method, which builds the
 * Retrofit proxy.
 */
package com.torravio.valviro.core.server;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter extends ProvidesBinding<ApiClient>
    implements Provider<ApiClient> {
  private final ApiModule module;
  private Binding<RestAdapter> adapter;

  public ApiModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter(ApiModule module) {
    // true marks the binding singleton, so the graph keeps the first proxy, and every ApiClient
    // injection, including each request adapter, shares it.
    super("com.torravio.valviro.core.server.ApiClient", true, "com.torravio.valviro.core.server.ApiModule", "provideApiService");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(adapter);
  }

  @Override public ApiClient get() {
    return module.provideApiService(adapter.get());
  }
}
