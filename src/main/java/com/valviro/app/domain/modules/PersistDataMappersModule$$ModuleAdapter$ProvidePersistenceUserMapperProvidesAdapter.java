/*
 * Supplies the PersistenceUserMapper to the Dagger graph by forwarding get() to the module's
 * provider method. It has no inputs, so it needs no attach or dependency step.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistenceUserMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Binding backed by {@link com.valviro.app.domain.modules.PersistDataMappersModule#providePersistenceUserMapper()}.
 */
public final class PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceUserMapperProvidesAdapter extends ProvidesBinding<com.valviro.app.domain.mappers.PersistenceUserMapper> implements Provider<com.valviro.app.domain.mappers.PersistenceUserMapper> {

  private final PersistDataMappersModule module;

  public PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceUserMapperProvidesAdapter(PersistDataMappersModule module) {
    // Arguments are the key, the singleton flag, the module class and the method name. The true
    // flag matches @Singleton on the provider.
    super("com.valviro.app.domain.mappers.PersistenceUserMapper", true, "com.valviro.app.domain.modules.PersistDataMappersModule", "providePersistenceUserMapper");
    this.module = module;
    // Library mode permits this binding to go unused without an error.
    setLibrary(true);
  }

  @Override public com.valviro.app.domain.mappers.PersistenceUserMapper get() {
    return module.providePersistenceUserMapper();
  }
}
