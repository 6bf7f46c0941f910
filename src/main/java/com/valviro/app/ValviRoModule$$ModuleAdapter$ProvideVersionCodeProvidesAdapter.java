/*
 * Exposes the installed package's version code under the @VersionCode Integer key by calling
 * ValviRoModule.provideVersionCode.
 */
package com.valviro.app;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvideVersionCodeProvidesAdapter
  extends ProvidesBinding<Integer>
  implements Provider<Integer>
{
  private final ValviRoModule module;
  
  public ValviRoModule$$ModuleAdapter$ProvideVersionCodeProvidesAdapter(ValviRoModule module)
  {
    // The singleton flag is false, so each injection reads the package info again. No attach is
    // needed because the method takes no arguments.
    super("@com.valviro.app.VersionCode()/java.lang.Integer", false, "com.valviro.app.ValviRoModule", "provideVersionCode");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public Integer get()
  {
    return this.module.provideVersionCode();
  }
}
