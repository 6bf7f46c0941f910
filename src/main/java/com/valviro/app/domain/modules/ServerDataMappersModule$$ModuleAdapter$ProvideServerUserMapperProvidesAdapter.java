/*
 * Turns ServerDataMappersModule.provideServerUserMapper into the Dagger 1 singleton binding for
 * ServerUserMapper. It has no dependencies, so get just calls the module, and scoping makes that
 * happen once per graph.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerUserMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerUserMapperProvidesAdapter extends ProvidesBinding<ServerUserMapper> implements Provider<ServerUserMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerUserMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerUserMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerUserMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerUserMapper get() {
    return module.provideServerUserMapper();
  }
}
