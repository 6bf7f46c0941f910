/*
 * Binds ServerUnityOrderInfoMapper in a Dagger 1 graph to
 * ServerDataMappersModule.provideServerOrderInfoMapper. No dependencies are attached, and the
 * result is scoped as one instance per graph.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerUnityOrderInfoMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerOrderInfoMapperProvidesAdapter extends ProvidesBinding<ServerUnityOrderInfoMapper> implements Provider<ServerUnityOrderInfoMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerOrderInfoMapperProvidesAdapter(ServerDataMappersModule module) {
    // As elsewhere in this module, the key follows the returned type and not the method name.
    super("com.torravio.valviro.core.domain.mappers.ServerUnityOrderInfoMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerOrderInfoMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerUnityOrderInfoMapper get() {
    return module.provideServerOrderInfoMapper();
  }
}
