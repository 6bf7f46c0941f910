/*
 * Binds Gson to DataModule.provideGson, a method with no parameters, so this adapter only forwards
 * get to the module.
 */
package com.valviro.app.data;

import com.google.gson.Gson;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideGsonProvidesAdapter
  extends ProvidesBinding<Gson>
  implements Provider<Gson>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideGsonProvidesAdapter(DataModule module)
  {
    // The flag is true, so every consumer shares one Gson instance.
    super("com.google.gson.Gson", true, "com.valviro.app.data.DataModule", "provideGson");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public Gson get()
  {
    return this.module.provideGson();
  }
}
