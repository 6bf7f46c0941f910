/*
 * Supplies ServerAssociatedDataMapper to a Dagger 1 graph by delegating to
 * ServerDataMappersModule.provideServerAssociatedDataMapper. The binding has no dependencies and
 * is flagged singleton, so the linker caches the first result of get.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerAssociatedDataMapperProvidesAdapter extends ProvidesBinding<ServerAssociatedDataMapper> implements Provider<ServerAssociatedDataMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerAssociatedDataMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerAssociatedDataMapper");
    this.module = module;
    // Marks it as a library binding, in line with the module's library = true.
    setLibrary(true);
  }

  @Override public ServerAssociatedDataMapper get() {
    return module.provideServerAssociatedDataMapper();
  }
}
