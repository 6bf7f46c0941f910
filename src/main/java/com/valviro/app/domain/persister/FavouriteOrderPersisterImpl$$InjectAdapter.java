/*
 * Builds FavouriteOrderPersisterImpl instances for the Dagger object graph. The constructor
 * registers this binding's keys. attach asks the Linker for the three constructor dependencies,
 * and getDependencies reports them to the graph. get then builds a new instance from their current
 * values. attach has to run before get, because the three binding fields stay null until then.
 */
package com.valviro.app.domain.persister;

import android.app.Application;

import com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<FavouriteOrderPersisterImpl>} implementation which satisfies
 * dependencies of instances of FavouriteOrderPersisterImpl.
 */
public final class FavouriteOrderPersisterImpl$$InjectAdapter extends Binding<FavouriteOrderPersisterImpl>
    implements Provider<FavouriteOrderPersisterImpl> {
  private Binding<ProductPersister> productPersister;
  private Binding<PersistenceFavouriteOrderMapper> orderMapper;
  private Binding<Application> context;

  /**
   * Creates a binding to instances of {@code FavouriteOrderPersisterImpl}.
   */
  public FavouriteOrderPersisterImpl$$InjectAdapter() {
    // The first key is the type's fully qualified name and the second is its members-injection
    // key. false marks the binding as not a singleton, so each get call creates a new persister.
    super("com.valviro.app.domain.persister.FavouriteOrderPersisterImpl", "members/com.valviro.app.domain.persister.FavouriteOrderPersisterImpl", false, FavouriteOrderPersisterImpl.class);
  }

  /**
   * Links to binding objects for all transitive dependencies.
   */
  @Override
  public void attach(Linker linker) {
    productPersister = (Binding<ProductPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister", FavouriteOrderPersisterImpl.class, getClass().getClassLoader());
    orderMapper = (Binding<PersistenceFavouriteOrderMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper", FavouriteOrderPersisterImpl.class, getClass().getClassLoader());
    context = (Binding<Application>) linker.requestBinding("android.app.Application", FavouriteOrderPersisterImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this class depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the first set is filled, because every dependency arrives through the constructor and
    // none through field injection.
    getBindings.add(productPersister);
    getBindings.add(orderMapper);
    getBindings.add(context);
  }

  /**
   * Returns a fully-injected instance of {@code FavouriteOrderPersisterImpl}.
   */
  @Override
  public FavouriteOrderPersisterImpl get() {
    // Arguments follow the constructor's parameter order: product persister, mapper, then
    // application.
    FavouriteOrderPersisterImpl result = new FavouriteOrderPersisterImpl(productPersister.get(), orderMapper.get(), context.get());
    return result;
  }

}
