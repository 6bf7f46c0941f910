/*
 * Binds the ServerUnityOrderDishesMenuMapper key to
 * ServerDataMappersModule.provideServerOrderDishesMenuMapper for Dagger 1. The adapter has no
 * dependencies, and its singleton flag makes the graph reuse the first mapper built.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerUnityOrderDishesMenuMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerOrderDishesMenuMapperProvidesAdapter extends ProvidesBinding<ServerUnityOrderDishesMenuMapper> implements Provider<ServerUnityOrderDishesMenuMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerOrderDishesMenuMapperProvidesAdapter(ServerDataMappersModule module) {
    // The key names the returned type, ServerUnityOrderDishesMenuMapper, and not the provider
    // method's name.
    super("com.torravio.valviro.core.domain.mappers.ServerUnityOrderDishesMenuMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerOrderDishesMenuMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerUnityOrderDishesMenuMapper get() {
    return module.provideServerOrderDishesMenuMapper();
  }
}
