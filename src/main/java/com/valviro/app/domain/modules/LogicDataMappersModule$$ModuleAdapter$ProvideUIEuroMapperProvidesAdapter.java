/*
 * Binds the UIEuroVIPSDataMapper key to provideUIEuroMapper on the shared LogicDataMappersModule
 * instance. The method name differs from the type name, and the constructor records the method
 * name as given.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIEuroMapperProvidesAdapter extends ProvidesBinding<UIEuroVIPSDataMapper> implements Provider<UIEuroVIPSDataMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIEuroMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.valviro.app.domain.mappers.UIEuroVIPSDataMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIEuroMapper");
    this.module = module;
    setLibrary(true);
  }

  /**
   * With singleton set in the constructor, the graph caches the first result.
   */
  @Override public UIEuroVIPSDataMapper get() {
    return module.provideUIEuroMapper();
  }
}
