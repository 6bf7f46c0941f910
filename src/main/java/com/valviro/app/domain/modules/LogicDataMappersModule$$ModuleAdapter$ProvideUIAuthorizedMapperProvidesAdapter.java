/*
 * Dagger binding for the UIAuthorizedDataMapper key. get delegates to provideUIAuthorizedMapper,
 * which takes no arguments, so no linking or dependency reporting is needed.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIAuthorizedMapperProvidesAdapter extends ProvidesBinding<UIAuthorizedDataMapper> implements Provider<UIAuthorizedDataMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIAuthorizedMapperProvidesAdapter(LogicDataMappersModule module) {
    // true marks the binding as singleton. The last two strings name the owning module and method.
    super("com.valviro.app.domain.mappers.UIAuthorizedDataMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIAuthorizedMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public UIAuthorizedDataMapper get() {
    return module.provideUIAuthorizedMapper();
  }
}
