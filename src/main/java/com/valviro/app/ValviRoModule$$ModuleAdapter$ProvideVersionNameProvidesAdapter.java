/*
 * Exposes the installed package's version name under the @VersionName String key by calling
 * ValviRoModule.provideVersionName.
 */
package com.valviro.app;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvideVersionNameProvidesAdapter
  extends ProvidesBinding<String>
  implements Provider<String>
{
  private final ValviRoModule module;
  
  public ValviRoModule$$ModuleAdapter$ProvideVersionNameProvidesAdapter(ValviRoModule module)
  {
    // The flag is false, as the module method has no @Singleton. With no parameters, there are no
    // dependencies to attach.
    super("@com.valviro.app.VersionName()/java.lang.String", false, "com.valviro.app.ValviRoModule", "provideVersionName");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public String get()
  {
    return this.module.provideVersionName();
  }
}
