/*
 * Supplies UnityPersister by calling DataModule.provideUnityPersister with the graph's
 * UnityConversor and the UserId-qualified string preference. attach resolves both keys,
 * getDependencies reports them for validation, and get reads them and calls the module.
 */
package com.valviro.app.data;

import com.valviro.app.domain.common.UnityConversor;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideVIPSUnitiesPersisterProvidesAdapter
  extends ProvidesBinding<UnityPersister>
  implements Provider<UnityPersister>
{
  private final DataModule module;
  private Binding<UnityConversor> unityConversor;
  private Binding<StringPreference> userId;
  
  public DataModule$$ModuleAdapter$ProvideVIPSUnitiesPersisterProvidesAdapter(DataModule module)
  {
    // The false flag leaves the binding unscoped, so each injection runs the module method again
    // and receives a separately built UnityPersister.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister", false, "com.valviro.app.data.DataModule", "provideVIPSUnitiesPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.unityConversor = ((Binding)linker.requestBinding("com.valviro.app.domain.common.UnityConversor", DataModule.class, getClass().getClassLoader()));
    this.userId = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.unityConversor);
    dependencies.add(this.userId);
  }
  
  @Override
  public UnityPersister get()
  {
    // Arguments follow provideUnityPersister's parameter order: the converter first, then the user
    // id preference. Both fields must have been filled by attach.
    return this.module.provideUnityPersister(this.unityConversor.get(), this.userId.get());
  }
}
