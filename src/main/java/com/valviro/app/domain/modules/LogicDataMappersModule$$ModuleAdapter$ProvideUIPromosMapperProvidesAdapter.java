/*
 * Binds the UICampaignsMapper key to provideUIPromosMapper, whose name differs from the type it
 * returns. No other bindings are needed.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UICampaignsMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIPromosMapperProvidesAdapter extends ProvidesBinding<UICampaignsMapper> implements Provider<UICampaignsMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIPromosMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.valviro.app.domain.mappers.UICampaignsMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIPromosMapper");
    this.module = module;
    setLibrary(true);
  }

  /**
   * The singleton flag means the graph calls this once and then reuses the mapper.
   */
  @Override public UICampaignsMapper get() {
    return module.provideUIPromosMapper();
  }
}
