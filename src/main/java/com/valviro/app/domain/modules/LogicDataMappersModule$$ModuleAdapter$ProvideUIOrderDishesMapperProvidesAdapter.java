/*
 * Binds the UIUnityOrderDishesMenuMapper key to provideUIOrderDishesMapper. The key is the full
 * type name while the method name is shorter, and both strings must match the module exactly.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIOrderDishesMapperProvidesAdapter extends ProvidesBinding<UIUnityOrderDishesMenuMapper> implements Provider<UIUnityOrderDishesMenuMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIOrderDishesMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIOrderDishesMapper");
    this.module = module;
    setLibrary(true);
  }

  /**
   * Runs the provider method, which builds a new mapper.
   */
  @Override public UIUnityOrderDishesMenuMapper get() {
    return module.provideUIOrderDishesMapper();
  }
}
