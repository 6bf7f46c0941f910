/*
 * Supplies the PersistenceAlertMapper to the Dagger object graph by forwarding each get() to the
 * module's provider method. It requests no other bindings, so it needs no attach step and no
 * dependency list.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistenceAlertMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Binding backed by {@link com.valviro.app.domain.modules.PersistDataMappersModule#providePersistenceAlertMapper()}.
 */
public final class PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceAlertMapperProvidesAdapter extends ProvidesBinding<com.valviro.app.domain.mappers.PersistenceAlertMapper> implements Provider<com.valviro.app.domain.mappers.PersistenceAlertMapper> {

  private final PersistDataMappersModule module;

  public PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceAlertMapperProvidesAdapter(PersistDataMappersModule module) {
    // Arguments are the binding key, the singleton flag, the module class and the provider method
    // name. The true flag matches the @Singleton on the module method.
    super("com.valviro.app.domain.mappers.PersistenceAlertMapper", true, "com.valviro.app.domain.modules.PersistDataMappersModule", "providePersistenceAlertMapper");
    this.module = module;
    // Library mode lets this binding go unused in the graph without an error.
    setLibrary(true);
  }

  @Override public com.valviro.app.domain.mappers.PersistenceAlertMapper get() {
    return module.providePersistenceAlertMapper();
  }
}
