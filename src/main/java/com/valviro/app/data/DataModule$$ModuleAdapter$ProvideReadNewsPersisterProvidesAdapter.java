/*
 * Exposes the module's provideReadNewsPersister as an unscoped binding with no dependencies, so
 * linking needs no attach step and each get makes a fresh module call. Only the module instance
 * passed to the constructor is used.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideReadNewsPersisterProvidesAdapter
  extends ProvidesBinding<ReadNewsPersister>
  implements Provider<ReadNewsPersister>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideReadNewsPersisterProvidesAdapter(DataModule module)
  {
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister", false, "com.valviro.app.data.DataModule", "provideReadNewsPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public ReadNewsPersister get()
  {
    return this.module.provideReadNewsPersister();
  }
}
