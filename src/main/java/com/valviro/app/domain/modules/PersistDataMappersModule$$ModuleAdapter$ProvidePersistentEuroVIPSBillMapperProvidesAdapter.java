/*
 * Supplies the PersistentEuroVIPSBillMapper to the Dagger graph by forwarding get() to the
 * module's provider method. It requests no other bindings, so there is no attach step.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Binding backed by {@link com.valviro.app.domain.modules.PersistDataMappersModule#providePersistentEuroVIPSBillMapper()}.
 */
public final class PersistDataMappersModule$$ModuleAdapter$ProvidePersistentEuroVIPSBillMapperProvidesAdapter extends ProvidesBinding<com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper> implements Provider<com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper> {

  private final PersistDataMappersModule module;

  public PersistDataMappersModule$$ModuleAdapter$ProvidePersistentEuroVIPSBillMapperProvidesAdapter(PersistDataMappersModule module) {
    // Arguments are the key, the singleton flag, the module class and the method name. The key
    // must equal the full type name used by consumers.
    super("com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper", true, "com.valviro.app.domain.modules.PersistDataMappersModule", "providePersistentEuroVIPSBillMapper");
    this.module = module;
    // Library mode keeps the binding from being reported when nothing injects it.
    setLibrary(true);
  }

  @Override public com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper get() {
    return module.providePersistentEuroVIPSBillMapper();
  }
}
