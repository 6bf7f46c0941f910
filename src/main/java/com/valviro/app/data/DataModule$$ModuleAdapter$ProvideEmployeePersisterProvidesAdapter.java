/*
 * Binds EmployeePersister to DataModule.provideEmployeePersister, a method with no parameters, so
 * no dependencies are attached or reported.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideEmployeePersisterProvidesAdapter
  extends ProvidesBinding<EmployeePersister>
  implements Provider<EmployeePersister>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideEmployeePersisterProvidesAdapter(DataModule module)
  {
    // The flag is false, so the graph calls the module method once for each injection. The library
    // flag suppresses unused-binding reports.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister", false, "com.valviro.app.data.DataModule", "provideEmployeePersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public EmployeePersister get()
  {
    return this.module.provideEmployeePersister();
  }
}
