/*
 * Dagger binding for the UIUserMapper key that calls provideUIUserMapper on the held module. The
 * method has no dependencies.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UIUserMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIUserMapperProvidesAdapter extends ProvidesBinding<UIUserMapper> implements Provider<UIUserMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIUserMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.valviro.app.domain.mappers.UIUserMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIUserMapper");
    this.module = module;
    // Library flag set so Dagger does not require this binding to be used.
    setLibrary(true);
  }

  @Override public UIUserMapper get() {
    return module.provideUIUserMapper();
  }
}
