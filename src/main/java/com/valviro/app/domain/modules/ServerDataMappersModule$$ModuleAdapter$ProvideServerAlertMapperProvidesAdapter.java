/*
 * Adapts ServerDataMappersModule.provideServerAlertMapper into a Dagger 1 singleton binding keyed
 * by ServerAlertsMapper. It has no dependencies, so get just returns the module's new instance,
 * and singleton scoping means that happens once per graph.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerAlertsMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerAlertMapperProvidesAdapter extends ProvidesBinding<ServerAlertsMapper> implements Provider<ServerAlertsMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerAlertMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerAlertsMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerAlertMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerAlertsMapper get() {
    return module.provideServerAlertMapper();
  }
}
