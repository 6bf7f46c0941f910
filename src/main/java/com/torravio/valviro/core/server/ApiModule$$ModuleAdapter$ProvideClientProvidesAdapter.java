/*
 * Supplies Retrofit's Client interface. attach resolves the OkHttpClient binding, which another
 * module provides, and get passes it to ApiModule.provideClient, which wraps it in an OkClient.
 */
package com.torravio.valviro.core.server;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.client.Client;

public final class ApiModule$$ModuleAdapter$ProvideClientProvidesAdapter extends ProvidesBinding<Client>
    implements Provider<Client> {
  private final ApiModule module;
  private Binding<OkHttpClient> client;

  public ApiModule$$ModuleAdapter$ProvideClientProvidesAdapter(ApiModule module) {
    // The true flag registers a singleton, so the graph wraps the OkHttpClient only once and
    // reuses that same OkClient for every Client injection.
    super("retrofit.client.Client", true, "com.torravio.valviro.core.server.ApiModule", "provideClient");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(client);
  }

  @Override public Client get() {
    return module.provideClient(client.get());
  }
}
