/*
 * Provides the UnityConversor by passing a BrandsPersister from the graph to the module's
 * provideUnityConversor. The persister is requested in attach, listed as the only dependency in
 * getDependencies and read on each get.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.valviro.app.domain.common.UnityConversor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideUnityConversorProvidesAdapter
  extends ProvidesBinding<UnityConversor>
  implements Provider<UnityConversor>
{
  private final DataModule module;
  /**
   * Null until attach runs; get dereferences it directly, so the linker must attach this binding
   * before anything injects a UnityConversor.
   */
  private Binding<BrandsPersister> brandPersister;
  
  public DataModule$$ModuleAdapter$ProvideUnityConversorProvidesAdapter(DataModule module)
  {
    // Unscoped, so each UnityConversor comes from its own module call.
    super("com.valviro.app.domain.common.UnityConversor", false, "com.valviro.app.data.DataModule", "provideUnityConversor");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.brandPersister = ((Binding)linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.brandPersister);
  }
  
  @Override
  public UnityConversor get()
  {
    return this.module.provideUnityConversor(this.brandPersister.get());
  }
}
