/*
 * Binds the UIUnityOrderInfoMapper key to provideUIUnityOrderInfoMapper on the shared module
 * instance. There are no parameters, so no other bindings are requested.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UIUnityOrderInfoMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIUnityOrderInfoMapperProvidesAdapter extends ProvidesBinding<UIUnityOrderInfoMapper> implements Provider<UIUnityOrderInfoMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIUnityOrderInfoMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.valviro.app.domain.mappers.UIUnityOrderInfoMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIUnityOrderInfoMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public UIUnityOrderInfoMapper get() {
    // Returns a newly built mapper each time it is invoked.
    return module.provideUIUnityOrderInfoMapper();
  }
}
