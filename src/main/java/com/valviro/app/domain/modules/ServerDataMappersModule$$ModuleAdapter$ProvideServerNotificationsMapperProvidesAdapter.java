/*
 * Exposes ServerDataMappersModule.provideServerNotificationsMapper to a Dagger 1 graph as the
 * singleton ServerNotificationsMapper binding. It links no other bindings, so it can be resolved
 * as soon as its module is installed.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerNotificationsMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerNotificationsMapperProvidesAdapter extends ProvidesBinding<ServerNotificationsMapper> implements Provider<ServerNotificationsMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerNotificationsMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerNotificationsMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerNotificationsMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerNotificationsMapper get() {
    return module.provideServerNotificationsMapper();
  }
}
