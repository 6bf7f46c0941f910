/*
 * Binds the OkHttpClient to DataModule.provideHttpClient, a method with no parameters, so the
 * adapter only forwards get to the module.
 */
package com.valviro.app.data;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideHttpClientProvidesAdapter
  extends ProvidesBinding<OkHttpClient>
  implements Provider<OkHttpClient>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideHttpClientProvidesAdapter(DataModule module)
  {
    // The flag is true, so every component injected with an OkHttpClient receives the same client.
    super("com.squareup.okhttp.OkHttpClient", true, "com.valviro.app.data.DataModule", "provideHttpClient");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public OkHttpClient get()
  {
    return this.module.provideHttpClient();
  }
}
