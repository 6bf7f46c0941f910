/*
 * Dagger 1 binding that builds PersistenceFavouriteOrderMapper through its constructor. attach
 * must run first: it asks the Linker for the BrandsPersister and PersistenceProductMapper bindings
 * by key, getDependencies reports both to the graph, and get constructs a mapper from their
 * current values. The false constructor flag marks the binding as not a singleton.
 */
package com.valviro.app.domain.mappers;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PersistenceFavouriteOrderMapper$$InjectAdapter extends Binding<PersistenceFavouriteOrderMapper> implements Provider<PersistenceFavouriteOrderMapper> {
  private Binding<BrandsPersister> brandsPersister;
  private Binding<PersistenceProductMapper> productMapper;

  public PersistenceFavouriteOrderMapper$$InjectAdapter() {
    // The provide key is the class name and the members key is the same name prefixed with
    // "members/".
    super("com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper", "members/com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper", false, PersistenceFavouriteOrderMapper.class);
  }

  @Override public void attach(Linker linker) {
    // PersistenceFavouriteOrderMapper is named as the type requiring each dependency, and this
    // adapter's class loader is used to find them.
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", PersistenceFavouriteOrderMapper.class, getClass().getClassLoader());
    productMapper = (Binding<PersistenceProductMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceProductMapper", PersistenceFavouriteOrderMapper.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> deps, Set<Binding<?>> uninjectableDeps) {
    deps.add(brandsPersister);
    deps.add(productMapper);
  }

  @Override public PersistenceFavouriteOrderMapper get() {
    // Nothing is cached here, so each call returns a new mapper.
    return new PersistenceFavouriteOrderMapper(brandsPersister.get(), productMapper.get());
  }
}
