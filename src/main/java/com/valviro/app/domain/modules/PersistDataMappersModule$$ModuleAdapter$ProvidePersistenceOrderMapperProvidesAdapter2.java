/*
 * Supplies the PersistenceOrderMapper through the module's no-argument overload of
 * providePersistenceOrderMapper. Because it has no inputs, it only forwards get() to the module.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistenceOrderMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Binding backed by {@link com.valviro.app.domain.modules.PersistDataMappersModule#providePersistenceOrderMapper()}.
 */
public final class PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceOrderMapperProvidesAdapter2 extends ProvidesBinding<com.valviro.app.domain.mappers.PersistenceOrderMapper> implements Provider<com.valviro.app.domain.mappers.PersistenceOrderMapper> {

  private final PersistDataMappersModule module;

  public PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceOrderMapperProvidesAdapter2(PersistDataMappersModule module) {
    // The method name is the same as in the favourite-order adapter, and the distinct key string
    // is what keeps the two bindings apart in the graph.
    super("com.valviro.app.domain.mappers.PersistenceOrderMapper", true, "com.valviro.app.domain.modules.PersistDataMappersModule", "providePersistenceOrderMapper");
    this.module = module;
    // Library flag: no error is raised if nothing in the graph asks for this mapper.
    setLibrary(true);
  }

  @Override public com.valviro.app.domain.mappers.PersistenceOrderMapper get() {
    return module.providePersistenceOrderMapper();
  }
}
