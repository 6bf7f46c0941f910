/*
 * Registers ServerDataMappersModule.provideServeCountCampaignsEuroVIPSDataMapper with Dagger 1 as
 * the singleton provider of ServerCountCampaignsEuroVIPSMapper. Having no dependencies, it skips
 * attach and getDependencies, and get calls the module directly.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.ServerCountCampaignsEuroVIPSMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideServeCountCampaignsEuroVIPSDataMapperProvidesAdapter extends ProvidesBinding<ServerCountCampaignsEuroVIPSMapper> implements Provider<ServerCountCampaignsEuroVIPSMapper> {
  private final ServerDataMappersModule module;

  public ServerDataMappersModule$$ModuleAdapter$ProvideServeCountCampaignsEuroVIPSDataMapperProvidesAdapter(ServerDataMappersModule module) {
    // The module class and method name are recorded so diagnostics can point at this binding.
    super("com.torravio.valviro.core.domain.mappers.ServerCountCampaignsEuroVIPSMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideServeCountCampaignsEuroVIPSDataMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public ServerCountCampaignsEuroVIPSMapper get() {
    return module.provideServeCountCampaignsEuroVIPSDataMapper();
  }
}
