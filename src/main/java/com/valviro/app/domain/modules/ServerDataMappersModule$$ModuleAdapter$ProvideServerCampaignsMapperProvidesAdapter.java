/*
 * Binds ServerCampaignMapper in a Dagger 1 graph to
 * ServerDataMappersModule.provideServerCampaignsMapper. It declares no dependencies, so linking it
 * only requires the module instance.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServerCampaignsMapperProvidesAdapter extends ProvidesBinding<ServerCampaignMapper> implements Provider<ServerCampaignMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServerCampaignsMapperProvidesAdapter(ServerDataMappersModule module) {
    // The first argument is the key this binding answers to and must equal the key getBindings
    // contributes it under.
    super("com.torravio.valviro.core.domain.mappers.ServerCampaignMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServerCampaignsMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerCampaignMapper get() {
    return module.provideServerCampaignsMapper();
  }
}
