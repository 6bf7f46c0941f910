/*
 * Exposes the retrofit Endpoint from ApiModule.provideEndpoint as a singleton binding; it has no
 * dependencies, so it needs no attach or getDependencies override.
 */
package com.torravio.valviro.core.server;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.Endpoint;

public final class ApiModule$$ModuleAdapter$ProvideEndpointProvidesAdapter extends ProvidesBinding<Endpoint>
    implements Provider<Endpoint> {
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideEndpointProvidesAdapter(ApiModule module) {
    // Passing true marks the binding as a singleton, so the graph reuses one Endpoint.
    super("retrofit.Endpoint", true, "com.torravio.valviro.core.server.ApiModule", "provideEndpoint");
    this.module = module;
    setLibrary(true);
  }

  @Override public Endpoint get() {
    return module.provideEndpoint();
  }
}
