package com.valviro.app.domain.persister;

import com.valviro.app.domain.mappers.PersistenceProductMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ProductPersisterImpl>} implementation which satisfies
 * dependencies of instances of ProductPersisterImpl.
 */
public final class ProductPersisterImpl$$InjectAdapter extends Binding<ProductPersisterImpl>
    implements Provider<ProductPersisterImpl> {
  /**
   * Bindings for the two constructor arguments, both filled in by attach.
   */
  private Binding<PersistenceProductMapper> productMapper;
  private Binding<PreparationPersister> preparationPersister;

  /**
   * Creates a binding to instances of {@code ProductPersisterImpl}.
   */
  public ProductPersisterImpl$$InjectAdapter() {
    // false marks the binding as not singleton, so each get builds a new ProductPersisterImpl.
    super("com.valviro.app.domain.persister.ProductPersisterImpl", "members/com.valviro.app.domain.persister.ProductPersisterImpl", false, ProductPersisterImpl.class);
  }

  /**
   * Links to binding objects for all transitive dependencies.
   */
  @Override
  public void attach(Linker linker) {
    productMapper = (Binding<PersistenceProductMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceProductMapper", ProductPersisterImpl.class, getClass().getClassLoader());
    // The PreparationPersister is resolved by its interface name. Whatever is bound to that
    // interface is what gets injected.
    preparationPersister = (Binding<PreparationPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister", ProductPersisterImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this class depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are constructor dependencies. There is no field injection, so injectMembersBindings is
    // left unchanged.
    getBindings.add(productMapper);
    getBindings.add(preparationPersister);
  }

  /**
   * Returns a fully-injected instance of {@code ProductPersisterImpl}.
   */
  @Override
  public ProductPersisterImpl get() {
    // Argument order matches the constructor: mapper first, then preparation persister.
    ProductPersisterImpl result = new ProductPersisterImpl(productMapper.get(), preparationPersister.get());
    return result;
  }

}
