/*
 * Routes Dagger 1 requests for ServerNewsMapper to
 * ServerDataMappersModule.provideServerNewsMapper. It is a singleton binding without dependencies,
 * so get is a single delegation to the module.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerNewsMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerNewsMapperProvidesAdapter extends ProvidesBinding<ServerNewsMapper> implements Provider<ServerNewsMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerNewsMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerNewsMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerNewsMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerNewsMapper get() {
    return module.provideServerNewsMapper();
  }
}
