/*
 * Exposes ServerDataMappersModule.provideValidateOrderMapper as the Dagger 1 singleton binding for
 * ServerValidateOrderMapper. Nothing is linked, so get is a plain call on the shared module
 * instance.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideValidateOrderMapperProvidesAdapter extends ProvidesBinding<ServerValidateOrderMapper> implements Provider<ServerValidateOrderMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideValidateOrderMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideValidateOrderMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerValidateOrderMapper get() {
    return module.provideValidateOrderMapper();
  }
}
