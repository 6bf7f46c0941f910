/*
 * Provides the OrderPersister by passing a PersistenceOrderMapper from the graph into the module's
 * provideOrderPersister. The mapper binding is resolved in attach and reported as the only
 * dependency, so a missing mapper binding surfaces when the graph is linked rather than on first
 * use.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister;
import com.valviro.app.domain.mappers.PersistenceOrderMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideOrderPersisterProvidesAdapter
  extends ProvidesBinding<OrderPersister>
  implements Provider<OrderPersister>
{
  private final DataModule module;
  /**
   * Binding for the PersistenceOrderMapper key requested in attach; it is null until attach runs.
   */
  private Binding<PersistenceOrderMapper> productMapper;
  
  public DataModule$$ModuleAdapter$ProvideOrderPersisterProvidesAdapter(DataModule module)
  {
    // Unscoped, so each injected OrderPersister comes from a fresh module call.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister", false, "com.valviro.app.data.DataModule", "provideOrderPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.productMapper = ((Binding)linker.requestBinding("com.valviro.app.domain.mappers.PersistenceOrderMapper", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.productMapper);
  }
  
  @Override
  public OrderPersister get()
  {
    return this.module.provideOrderPersister(this.productMapper.get());
  }
}
