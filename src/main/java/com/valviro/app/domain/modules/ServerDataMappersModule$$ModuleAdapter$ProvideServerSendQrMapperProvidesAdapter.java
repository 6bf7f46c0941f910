/*
 * Provides ServerSendQrDataMapper to Dagger 1 by delegating get to
 * ServerDataMappersModule.provideServerSendQrMapper. The singleton binding needs no linking beyond
 * the module instance it is constructed with.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerSendQrDataMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerSendQrMapperProvidesAdapter extends ProvidesBinding<ServerSendQrDataMapper> implements Provider<ServerSendQrDataMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerSendQrMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerSendQrDataMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerSendQrMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerSendQrDataMapper get() {
    return module.provideServerSendQrMapper();
  }
}
