/*
 * Supplies the PersistentCampaignMapper to the Dagger graph by forwarding get() to the module's
 * provider method, with no inputs to resolve.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistentCampaignMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Binding backed by {@link com.valviro.app.domain.modules.PersistDataMappersModule#providePersistentCampaignsMapper()}.
 */
public final class PersistDataMappersModule$$ModuleAdapter$ProvidePersistentCampaignsMapperProvidesAdapter extends ProvidesBinding<com.valviro.app.domain.mappers.PersistentCampaignMapper> implements Provider<com.valviro.app.domain.mappers.PersistentCampaignMapper> {

  private final PersistDataMappersModule module;

  public PersistDataMappersModule$$ModuleAdapter$ProvidePersistentCampaignsMapperProvidesAdapter(PersistDataMappersModule module) {
    // The key uses the singular type name while the method name is plural. The two strings are set
    // separately, so a rename of either one must be matched here.
    super("com.valviro.app.domain.mappers.PersistentCampaignMapper", true, "com.valviro.app.domain.modules.PersistDataMappersModule", "providePersistentCampaignsMapper");
    this.module = module;
    // Library mode allows this binding to go unused without an error.
    setLibrary(true);
  }

  @Override public com.valviro.app.domain.mappers.PersistentCampaignMapper get() {
    return module.providePersistentCampaignsMapper();
  }
}
