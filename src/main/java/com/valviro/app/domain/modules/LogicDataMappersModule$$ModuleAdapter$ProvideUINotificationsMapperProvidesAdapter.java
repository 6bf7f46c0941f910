/*
 * Supplies UINotificationsMapper for its key through provideUINotificationsMapper on the held
 * module. It takes no inputs, so the default attach and getDependencies are kept.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UINotificationsMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUINotificationsMapperProvidesAdapter extends ProvidesBinding<UINotificationsMapper> implements Provider<UINotificationsMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUINotificationsMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.valviro.app.domain.mappers.UINotificationsMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUINotificationsMapper");
    this.module = module;
    // Marked as a library binding, so an unused mapper does not fail graph validation.
    setLibrary(true);
  }

  @Override public UINotificationsMapper get() {
    return module.provideUINotificationsMapper();
  }
}
