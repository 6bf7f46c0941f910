/*
 * Supplies UIVIPSActivityMapper by delegating to provideUIVIPSActivityMapper. That method takes no
 * arguments, so linking adds nothing for this binding.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UIVIPSActivityMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIVIPSActivityMapperProvidesAdapter extends ProvidesBinding<UIVIPSActivityMapper> implements Provider<UIVIPSActivityMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIVIPSActivityMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.valviro.app.domain.mappers.UIVIPSActivityMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIVIPSActivityMapper");
    this.module = module;
    // The constructor's true marks this as a singleton binding; library is set separately.
    setLibrary(true);
  }

  @Override public UIVIPSActivityMapper get() {
    return module.provideUIVIPSActivityMapper();
  }
}
