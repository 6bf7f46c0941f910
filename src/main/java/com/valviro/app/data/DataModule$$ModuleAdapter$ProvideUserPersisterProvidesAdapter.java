/*
 * Supplies UserPersister by calling DataModule.provideUserPersister, which takes no arguments, so
 * no bindings are attached or reported.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideUserPersisterProvidesAdapter
  extends ProvidesBinding<UserPersister>
  implements Provider<UserPersister>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideUserPersisterProvidesAdapter(DataModule module)
  {
    // The false flag means unscoped: each request for UserPersister calls the module method again
    // and gets whatever it returns.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", false, "com.valviro.app.data.DataModule", "provideUserPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public UserPersister get()
  {
    return this.module.provideUserPersister();
  }
}
