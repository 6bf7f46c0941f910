/*
 * Supplies ServerAuthorizedDataMapper to a Dagger 1 graph as a dependency-free singleton by
 * calling ServerDataMappersModule.provideServerAuthorizedDataMapper on the module it was built
 * with.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerAuthorizedDataMapperProvidesAdapter extends ProvidesBinding<ServerAuthorizedDataMapper> implements Provider<ServerAuthorizedDataMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerAuthorizedDataMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerAuthorizedDataMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerAuthorizedDataMapper get() {
    // Calls the module instance passed at construction, which is the same instance every adapter
    // created in ServerDataMappersModule$$ModuleAdapter.getBindings shares.
    return module.provideServerAuthorizedDataMapper();
  }
}
