package com.valviro.app.domain.persister;

import com.valviro.app.domain.mappers.PersistenceProductMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PreparationPersisterImpl>} implementation which satisfies
 * dependencies of instances of PreparationPersisterImpl.
 */
public final class PreparationPersisterImpl$$InjectAdapter extends Binding<PreparationPersisterImpl>
    implements Provider<PreparationPersisterImpl> {
  /**
   * The only dependency. It is set by attach and read by get.
   */
  private Binding<PersistenceProductMapper> productMapper;

  /**
   * Creates a binding to instances of {@code PreparationPersisterImpl}.
   */
  public PreparationPersisterImpl$$InjectAdapter() {
    // false marks the binding as not singleton, so each get returns a fresh
    // PreparationPersisterImpl.
    super("com.valviro.app.domain.persister.PreparationPersisterImpl", "members/com.valviro.app.domain.persister.PreparationPersisterImpl", false, PreparationPersisterImpl.class);
  }

  /**
   * Links to binding objects for all transitive dependencies.
   */
  @Override
  public void attach(Linker linker) {
    // The mapper is requested by its fully qualified type name, with PreparationPersisterImpl
    // named as the requiring class.
    productMapper = (Binding<PersistenceProductMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceProductMapper", PreparationPersisterImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this class depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(productMapper);
  }

  /**
   * Returns a fully-injected instance of {@code PreparationPersisterImpl}.
   */
  @Override
  public PreparationPersisterImpl get() {
    // Depends on attach having run first. Until then productMapper is still null.
    PreparationPersisterImpl result = new PreparationPersisterImpl(productMapper.get());
    return result;
  }

}
