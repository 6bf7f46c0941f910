/*
 * Builds the singleton ServerVIPSActivityMapper for a Dagger 1 graph from the shared
 * ServerUnityDataMapper. attach fetches that binding, getDependencies reports it for validation,
 * and get passes its value to ServerDataMappersModule.provideVipsActivityMapper.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerVIPSActivityMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideVipsActivityMapperProvidesAdapter extends ProvidesBinding<ServerVIPSActivityMapper> implements Provider<ServerVIPSActivityMapper> {
  private final ServerDataMappersModule module;
  private Binding<ServerUnityDataMapper> unityDataMapper;

  public ServerDataMappersModule$$ModuleAdapter$ProvideVipsActivityMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerVIPSActivityMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideVipsActivityMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // The key matches the one contributed by the unity-mapper adapter, so this resolves to that
    // singleton binding and not to a separate instance.
    unityDataMapper = (Binding<ServerUnityDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper", ServerDataMappersModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(unityDataMapper);
  }

  @Override public ServerVIPSActivityMapper get() {
    // Calling get on the dependency here creates the unity mapper on first use if nothing else has
    // yet.
    return module.provideVipsActivityMapper(unityDataMapper.get());
  }
}
