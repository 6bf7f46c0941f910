/*
 * A Dagger binding that supplies BrandsPersisterImpl by constructor injection. attach asks the
 * linker for the LongPreference and PersistentBrandMapper bindings by their class-name keys, and
 * getDependencies reports both. get builds an instance from their current values. attach must run
 * before get, because both fields stay null until then.
 */
package com.valviro.app.domain.persister;

import com.valviro.app.domain.mappers.PersistentBrandMapper;
import com.torravio.valviro.core.data.preferences.LongPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BrandsPersisterImpl$$InjectAdapter extends Binding<BrandsPersisterImpl> implements Provider<BrandsPersisterImpl> {
  private Binding<LongPreference> lastUpdate;
  private Binding<PersistentBrandMapper> persistBrandMapper;

  public BrandsPersisterImpl$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call constructs a new
    // BrandsPersisterImpl.
    super("com.valviro.app.domain.persister.BrandsPersisterImpl", "members/com.valviro.app.domain.persister.BrandsPersisterImpl", false, BrandsPersisterImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    lastUpdate = (Binding<LongPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.LongPreference", BrandsPersisterImpl.class, getClass().getClassLoader());
    persistBrandMapper = (Binding<PersistentBrandMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistentBrandMapper", BrandsPersisterImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(lastUpdate);
    getBindings.add(persistBrandMapper);
  }

  @Override
  public BrandsPersisterImpl get() {
    BrandsPersisterImpl result = new BrandsPersisterImpl(lastUpdate.get(), persistBrandMapper.get());
    return result;
  }

}
