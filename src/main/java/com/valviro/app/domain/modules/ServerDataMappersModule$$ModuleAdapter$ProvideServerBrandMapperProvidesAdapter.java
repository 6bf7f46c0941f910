/*
 * Wraps ServerDataMappersModule.provideServerBrandMapper as the Dagger 1 singleton binding for
 * ServerBrandMapper. With nothing to link, get just delegates, and the singleton flag set in the
 * constructor makes the graph reuse that first instance.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerBrandMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerBrandMapperProvidesAdapter extends ProvidesBinding<ServerBrandMapper> implements Provider<ServerBrandMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerBrandMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerBrandMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerBrandMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerBrandMapper get() {
    return module.provideServerBrandMapper();
  }
}
