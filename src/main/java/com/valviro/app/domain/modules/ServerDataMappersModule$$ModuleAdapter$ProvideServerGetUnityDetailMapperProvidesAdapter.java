/*
 * Lets Dagger 1 obtain ServerGetUnityDetailMapper from
 * ServerDataMappersModule.provideServerGetUnityDetailMapper. Nothing is linked, and the singleton
 * flag in the constructor means the graph keeps the first instance get returns.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerGetUnityDetailMapperProvidesAdapter extends ProvidesBinding<ServerGetUnityDetailMapper> implements Provider<ServerGetUnityDetailMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerGetUnityDetailMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerGetUnityDetailMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerGetUnityDetailMapper get() {
    return module.provideServerGetUnityDetailMapper();
  }
}
