/*
 * Binds FavouriteOrderPersister to DataModule.provideFavouriteOrderPersister, which needs a
 * product persister, a favourite-order mapper and the Application. attach resolves the three
 * bindings by key, and getDependencies reports them for validation. get reads their values and
 * passes them in the module method's parameter order.
 */
package com.valviro.app.data;

import android.app.Application;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister;
import com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideFavouriteOrderPersisterProvidesAdapter
  extends ProvidesBinding<FavouriteOrderPersister>
  implements Provider<FavouriteOrderPersister>
{
  private final DataModule module;
  private Binding<ProductPersister> productPersister;
  private Binding<PersistenceFavouriteOrderMapper> favouriteOrderMapper;
  private Binding<Application> application;
  
  public DataModule$$ModuleAdapter$ProvideFavouriteOrderPersisterProvidesAdapter(DataModule module)
  {
    // The flag is false, so every injection builds a new FavouriteOrderPersister.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister", false, "com.valviro.app.data.DataModule", "provideFavouriteOrderPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.productPersister = ((Binding)linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister", DataModule.class, getClass().getClassLoader()));
    this.favouriteOrderMapper = ((Binding)linker.requestBinding("com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper", DataModule.class, getClass().getClassLoader()));
    // This key resolves to ValviRoModule.provideApplication, a module that lists DataModule among
    // its includes.
    this.application = ((Binding)linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.productPersister);
    dependencies.add(this.favouriteOrderMapper);
    dependencies.add(this.application);
  }
  
  @Override
  public FavouriteOrderPersister get()
  {
    // The order is product persister, mapper, then application, which matches the module method.
    // Swapping two of them would pass the wrong type.
    return this.module.provideFavouriteOrderPersister(this.productPersister.get(), this.favouriteOrderMapper.get(), this.application.get());
  }
}
