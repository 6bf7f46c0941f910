/*
 * Binding for the UICreateFiscalDataMapper key that hands out whatever
 * provideUICreateFiscalDataMapper returns. The provider method has no parameters, so nothing is
 * requested from the linker.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.UICreateFiscalDataMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUICreateFiscalDataMapperProvidesAdapter extends ProvidesBinding<UICreateFiscalDataMapper> implements Provider<UICreateFiscalDataMapper> {
  private final LogicDataMappersModule module;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUICreateFiscalDataMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.valviro.app.domain.mappers.UICreateFiscalDataMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUICreateFiscalDataMapper");
    this.module = module;
    // Library mode lets this binding stay unused in a graph without that being reported.
    setLibrary(true);
  }

  @Override public UICreateFiscalDataMapper get() {
    return module.provideUICreateFiscalDataMapper();
  }
}
