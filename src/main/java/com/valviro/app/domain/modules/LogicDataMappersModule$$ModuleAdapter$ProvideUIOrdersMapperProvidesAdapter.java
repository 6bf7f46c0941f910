/*
 * Dagger binding for UIOrdersMapper, a mapper type from another package. It delegates to
 * provideUIOrdersMapper with no dependencies to link.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.domain.mappers.UIOrdersMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIOrdersMapperProvidesAdapter extends ProvidesBinding<UIOrdersMapper> implements Provider<UIOrdersMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIOrdersMapperProvidesAdapter(LogicDataMappersModule module) {
    // The key string must match the full name of the imported type.
    super("com.torravio.valviro.core.domain.mappers.UIOrdersMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIOrdersMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public UIOrdersMapper get() {
    return module.provideUIOrdersMapper();
  }
}
