/*
 * Forwards Dagger 1 requests for ServerGetInfoOneClickMapper to
 * ServerDataMappersModule.provideServerGetInfoOneClickMapper. The binding has nothing to attach
 * and is scoped as a singleton, so repeated injections receive the instance made on the first get.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerGetInfoOneClickMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerGetInfoOneClickMapperProvidesAdapter extends ProvidesBinding<ServerGetInfoOneClickMapper> implements Provider<ServerGetInfoOneClickMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerGetInfoOneClickMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerGetInfoOneClickMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerGetInfoOneClickMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerGetInfoOneClickMapper get() {
    return module.provideServerGetInfoOneClickMapper();
  }
}
