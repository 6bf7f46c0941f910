/*
 * Binds BrandsPersister to DataModule.provideBrandsPersister, which needs the last-update time
 * preference and a brand mapper. attach resolves both bindings by key, and getDependencies reports
 * them for validation. get reads them and calls the module method. The bills persister binding
 * requests this key, so each new bills persister gets a brands persister from here.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.preferences.LongPreference;
import com.valviro.app.domain.mappers.PersistentBrandMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideBrandsPersisterProvidesAdapter
  extends ProvidesBinding<BrandsPersister>
  implements Provider<BrandsPersister>
{
  private final DataModule module;
  private Binding<LongPreference> lastUpdateTime;
  private Binding<PersistentBrandMapper> persistentBrandMapper;
  
  public DataModule$$ModuleAdapter$ProvideBrandsPersisterProvidesAdapter(DataModule module)
  {
    // The flag is false, so each injection, including each one made for the bills persister,
    // builds a new instance.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", false, "com.valviro.app.data.DataModule", "provideBrandsPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // The @LastUpdate qualifier picks out the LongPreference holding the last update time.
    this.lastUpdateTime = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.LastUpdate()/com.torravio.valviro.core.data.preferences.LongPreference", DataModule.class, getClass().getClassLoader()));
    this.persistentBrandMapper = ((Binding)linker.requestBinding("com.valviro.app.domain.mappers.PersistentBrandMapper", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.lastUpdateTime);
    dependencies.add(this.persistentBrandMapper);
  }
  
  @Override
  public BrandsPersister get()
  {
    // The preference is passed first and the mapper second, following the module method's
    // parameters.
    return this.module.provideBrandsPersister(this.lastUpdateTime.get(), this.persistentBrandMapper.get());
  }
}
