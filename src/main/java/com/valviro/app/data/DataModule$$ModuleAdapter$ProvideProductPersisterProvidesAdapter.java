/*
 * Builds the ProductPersister from two graph bindings, a PersistenceProductMapper and a
 * PreparationPersister, and passes them in that order to the module's provideProductPersister.
 * Both are requested in attach and reported in getDependencies. This lets the graph see that this
 * binding depends on the PreparationPersister binding as well as on the mapper that binding itself
 * uses.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister;
import com.valviro.app.domain.mappers.PersistenceProductMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideProductPersisterProvidesAdapter
  extends ProvidesBinding<ProductPersister>
  implements Provider<ProductPersister>
{
  private final DataModule module;
  private Binding<PersistenceProductMapper> productMapper;
  private Binding<PreparationPersister> preparationPersister;
  
  public DataModule$$ModuleAdapter$ProvideProductPersisterProvidesAdapter(DataModule module)
  {
    // Unscoped, and so is the PreparationPersister binding, so each get yields a new
    // ProductPersister holding a new PreparationPersister; the mapper is shared only if its own
    // binding is scoped.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister", false, "com.valviro.app.data.DataModule", "provideProductPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.productMapper = ((Binding)linker.requestBinding("com.valviro.app.domain.mappers.PersistenceProductMapper", DataModule.class, getClass().getClassLoader()));
    this.preparationPersister = ((Binding)linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.productMapper);
    dependencies.add(this.preparationPersister);
  }
  
  @Override
  public ProductPersister get()
  {
    return this.module.provideProductPersister(this.productMapper.get(), this.preparationPersister.get());
  }
}
