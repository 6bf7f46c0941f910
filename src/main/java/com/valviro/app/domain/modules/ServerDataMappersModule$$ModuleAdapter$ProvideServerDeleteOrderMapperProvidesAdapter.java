/*
 * Makes ServerDeleteOrderMapper injectable through Dagger 1 by forwarding get to
 * ServerDataMappersModule.provideServerDeleteOrderMapper. No dependencies are linked, and the true
 * flag in the constructor scopes the result as one instance per graph.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerDeleteOrderMapperProvidesAdapter extends ProvidesBinding<ServerDeleteOrderMapper> implements Provider<ServerDeleteOrderMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerDeleteOrderMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerDeleteOrderMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerDeleteOrderMapper get() {
    return module.provideServerDeleteOrderMapper();
  }
}
