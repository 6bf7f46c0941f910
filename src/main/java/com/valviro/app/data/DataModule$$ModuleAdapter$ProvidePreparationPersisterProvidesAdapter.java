/*
 * Provides the PreparationPersister by feeding a PersistenceProductMapper from the graph to the
 * module's providePreparationPersister. The mapper is resolved in attach and read in get, so
 * calling get before attach dereferences a null field.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister;
import com.valviro.app.domain.mappers.PersistenceProductMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvidePreparationPersisterProvidesAdapter
  extends ProvidesBinding<PreparationPersister>
  implements Provider<PreparationPersister>
{
  private final DataModule module;
  /**
   * Same PersistenceProductMapper key that the ProductPersister binding also requests, so both
   * persisters draw on that one binding.
   */
  private Binding<PersistenceProductMapper> productMapper;
  
  public DataModule$$ModuleAdapter$ProvidePreparationPersisterProvidesAdapter(DataModule module)
  {
    // Unscoped: each request, including the one the ProductPersister binding makes, triggers its
    // own providePreparationPersister call.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister", false, "com.valviro.app.data.DataModule", "providePreparationPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.productMapper = ((Binding)linker.requestBinding("com.valviro.app.domain.mappers.PersistenceProductMapper", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.productMapper);
  }
  
  @Override
  public PreparationPersister get()
  {
    return this.module.providePreparationPersister(this.productMapper.get());
  }
}
