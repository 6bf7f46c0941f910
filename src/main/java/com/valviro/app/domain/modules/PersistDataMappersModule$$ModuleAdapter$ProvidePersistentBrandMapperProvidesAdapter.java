/*
 * Supplies the PersistentBrandMapper to the Dagger graph by forwarding get() to the module's
 * provider method. With no inputs, it skips the attach and dependency steps.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistentBrandMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Binding backed by {@link com.valviro.app.domain.modules.PersistDataMappersModule#providePersistentBrandMapper()}.
 */
public final class PersistDataMappersModule$$ModuleAdapter$ProvidePersistentBrandMapperProvidesAdapter extends ProvidesBinding<com.valviro.app.domain.mappers.PersistentBrandMapper> implements Provider<com.valviro.app.domain.mappers.PersistentBrandMapper> {

  private final PersistDataMappersModule module;

  public PersistDataMappersModule$$ModuleAdapter$ProvidePersistentBrandMapperProvidesAdapter(PersistDataMappersModule module) {
    // The key is the full type name that consumers ask for. The true flag marks the binding
    // singleton, in line with the module method.
    super("com.valviro.app.domain.mappers.PersistentBrandMapper", true, "com.valviro.app.domain.modules.PersistDataMappersModule", "providePersistentBrandMapper");
    this.module = module;
    // Library mode lets this binding stay unused without an error.
    setLibrary(true);
  }

  @Override public com.valviro.app.domain.mappers.PersistentBrandMapper get() {
    return module.providePersistentBrandMapper();
  }
}
