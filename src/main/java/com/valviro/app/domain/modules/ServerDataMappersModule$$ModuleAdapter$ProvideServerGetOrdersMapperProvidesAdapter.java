/*
 * Connects ServerGetOrdersMapper in a Dagger 1 graph to
 * ServerDataMappersModule.provideServerGetOrdersMapper. It is a singleton binding with no
 * dependencies, so get is a direct call on the shared module instance.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerGetOrdersMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerGetOrdersMapperProvidesAdapter extends ProvidesBinding<ServerGetOrdersMapper> implements Provider<ServerGetOrdersMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerGetOrdersMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerGetOrdersMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerGetOrdersMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerGetOrdersMapper get() {
    return module.provideServerGetOrdersMapper();
  }
}
