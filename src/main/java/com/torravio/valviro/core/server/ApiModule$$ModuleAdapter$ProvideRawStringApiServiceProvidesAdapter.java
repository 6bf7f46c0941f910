/*
 * Provides the Raw-qualified ApiClient as a singleton Dagger binding, built once by
 * ApiModule.provideRawStringApiService from the Raw-qualified RestAdapter.
 */
package com.torravio.valviro.core.server;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule$$ModuleAdapter$ProvideRawStringApiServiceProvidesAdapter extends ProvidesBinding<ApiClient> implements Provider<ApiClient> {
  private Binding<RestAdapter> adapter;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideRawStringApiServiceProvidesAdapter(ApiModule module) {
    // The key prefixes the type with the @Raw() qualifier, so it does not collide with an
    // unqualified ApiClient binding. True makes Dagger cache the first result for the graph.
    super("@com.torravio.valviro.core.server.Raw()/com.torravio.valviro.core.server.ApiClient", true, "com.torravio.valviro.core.server.ApiModule", "provideRawStringApiService");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Requests the Raw-qualified RestAdapter, not the plain one.
    adapter = (Binding<RestAdapter>) linker.requestBinding("@com.torravio.valviro.core.server.Raw()/retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(adapter);
  }

  @Override public ApiClient get() {
    return module.provideRawStringApiService(adapter.get());
  }
}
