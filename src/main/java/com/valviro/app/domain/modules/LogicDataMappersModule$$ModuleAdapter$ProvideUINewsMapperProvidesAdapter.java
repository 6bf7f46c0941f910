/*
 * Dagger binding that supplies UINewsMapper by calling provideUINewsMapper on the module passed
 * in. The method has no dependencies, so there is nothing to attach.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UINewsMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUINewsMapperProvidesAdapter extends ProvidesBinding<UINewsMapper> implements Provider<UINewsMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUINewsMapperProvidesAdapter(LogicDataMappersModule module) {
    // Key, singleton flag, module class and provider method name, in that order.
    super("com.valviro.app.domain.mappers.UINewsMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUINewsMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public UINewsMapper get() {
    return module.provideUINewsMapper();
  }
}
