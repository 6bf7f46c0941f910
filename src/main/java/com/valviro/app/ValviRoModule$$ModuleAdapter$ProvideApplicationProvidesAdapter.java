/*
 * Dagger 1 provides binding for the Application. It has no dependencies, so it needs no attach,
 * and get simply delegates to the module's provideApplication.
 */
package com.valviro.app;

import android.app.Application;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvideApplicationProvidesAdapter
  extends ProvidesBinding<Application>
  implements Provider<Application>
{
  private final ValviRoModule module;
  
  public ValviRoModule$$ModuleAdapter$ProvideApplicationProvidesAdapter(ValviRoModule module)
  {
    // Arguments are the binding key, the singleton flag (true here), the module class and the
    // provider method name.
    super("android.app.Application", true, "com.valviro.app.ValviRoModule", "provideApplication");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public Application get()
  {
    return this.module.provideApplication();
  }
}
