/*
 * Lets a Dagger 1 object graph build the singleton ServerEuroVIPSBillMapper through
 * ServerDataMappersModule. attach looks up the ServerUnityDataMapper binding, getDependencies
 * reports it for graph checks, and get passes its instance to the module's provider method.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideCoreEuroVIPSBillDataMapperProvidesAdapter extends ProvidesBinding<ServerEuroVIPSBillMapper> implements Provider<ServerEuroVIPSBillMapper> {
  private final ServerDataMappersModule module;
  private Binding<ServerUnityDataMapper> unityDataMapper;

  public ServerDataMappersModule$$ModuleAdapter$ProvideCoreEuroVIPSBillDataMapperProvidesAdapter(ServerDataMappersModule module) {
    // The true argument marks the binding as a singleton, so the linker scopes it and get runs at
    // most once per graph.
    super("com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideCoreEuroVIPSBillDataMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    unityDataMapper = (Binding<ServerUnityDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper", ServerDataMappersModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(unityDataMapper);
  }

  @Override public ServerEuroVIPSBillMapper get() {
    // Resolving the dependency here gives the bill mapper the same ServerUnityDataMapper singleton
    // that the other mappers requesting that key receive.
    return module.provideCoreEuroVIPSBillDataMapper(unityDataMapper.get());
  }
}
