/*
 * Supplies the PersistenceFavouriteOrderMapper to the Dagger graph. It is the only adapter of this
 * module with inputs: a BrandsPersister and a PersistenceProductMapper. The linker calls attach
 * first to resolve both inputs, and getDependencies then reports them for graph checks. Only after
 * those steps can get() build the mapper from their current values.
 */
package com.valviro.app.domain.modules;

import com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper;
import com.valviro.app.domain.mappers.PersistenceProductMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding backed by {@link com.valviro.app.domain.modules.PersistDataMappersModule#providePersistenceOrderMapper(BrandsPersister, PersistenceProductMapper)}.
 */
public final class PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceOrderMapperProvidesAdapter extends ProvidesBinding<com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper> implements Provider<com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper> {

  private final PersistDataMappersModule module;

  /**
   * Both input bindings stay null until attach runs, so get() relies on attach having been called
   * first.
   */
  private Binding<BrandsPersister> brandsPersister;
  private Binding<com.valviro.app.domain.mappers.PersistenceProductMapper> productMapper;

  public PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceOrderMapperProvidesAdapter(PersistDataMappersModule module) {
    // The method name is shared with the module's no-argument overload, so the key string is what
    // keeps this binding distinct.
    super("com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper", true, "com.valviro.app.domain.modules.PersistDataMappersModule", "providePersistenceOrderMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // BrandsPersister is not provided by this module and must come from elsewhere in the graph.
    // The module class is passed as the party that requires it.
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", PersistDataMappersModule.class, getClass().getClassLoader());
    productMapper = (Binding<com.valviro.app.domain.mappers.PersistenceProductMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceProductMapper", PersistDataMappersModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing both inputs lets the graph validate that each of them resolves.
    getBindings.add(brandsPersister);
    getBindings.add(productMapper);
  }

  @Override public com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper get() {
    // Both inputs are fetched at call time and passed in the declared order: persister first, then
    // product mapper.
    return module.providePersistenceOrderMapper(brandsPersister.get(), productMapper.get());
  }
}
