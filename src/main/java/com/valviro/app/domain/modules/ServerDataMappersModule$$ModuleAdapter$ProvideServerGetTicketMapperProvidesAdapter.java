/*
 * Provides the singleton ServerGetTicketMapper to a Dagger 1 graph. attach resolves the shared
 * ServerUnityDataMapper binding, getDependencies reports it, and get passes its instance into
 * ServerDataMappersModule.provideServerGetTicketMapper.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerGetTicketMapperProvidesAdapter extends ProvidesBinding<ServerGetTicketMapper> implements Provider<ServerGetTicketMapper> {
  private final ServerDataMappersModule module;
  /**
   * Holds the same key that the bill, reservations and VIPS activity adapters request, so it
   * resolves to the one ServerUnityDataMapper binding despite its different field name.
   */
  private Binding<ServerUnityDataMapper> serverUnityDataMapper;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerGetTicketMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerGetTicketMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    serverUnityDataMapper = (Binding<ServerUnityDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper", ServerDataMappersModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(serverUnityDataMapper);
  }

  @Override public ServerGetTicketMapper get() {
    // If the unity mapper has not yet been built, calling its get creates it first, so the ticket
    // mapper never receives a half-made dependency.
    return module.provideServerGetTicketMapper(serverUnityDataMapper.get());
  }
}
