/*
 * Supplies the PersistenceProductMapper by forwarding get() to the module. Besides serving direct
 * injection, this is the binding that the favourite-order adapter requests during its attach step.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistenceProductMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Binding backed by {@link com.valviro.app.domain.modules.PersistDataMappersModule#providePersistenceProductMapper()}.
 */
public final class PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceProductMapperProvidesAdapter extends ProvidesBinding<com.valviro.app.domain.mappers.PersistenceProductMapper> implements Provider<com.valviro.app.domain.mappers.PersistenceProductMapper> {

  private final PersistDataMappersModule module;

  public PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceProductMapperProvidesAdapter(PersistDataMappersModule module) {
    // This key must match the string the favourite-order adapter passes to the linker, or that
    // request will not resolve to this binding.
    super("com.valviro.app.domain.mappers.PersistenceProductMapper", true, "com.valviro.app.domain.modules.PersistDataMappersModule", "providePersistenceProductMapper");
    this.module = module;
    // Library mode keeps the binding from being reported when nothing uses it.
    setLibrary(true);
  }

  @Override public com.valviro.app.domain.mappers.PersistenceProductMapper get() {
    return module.providePersistenceProductMapper();
  }
}
