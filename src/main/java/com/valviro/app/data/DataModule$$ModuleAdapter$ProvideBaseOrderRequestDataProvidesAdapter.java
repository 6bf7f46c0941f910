/*
 * Binds BaseOrderRequestData to DataModule.provideBaseOrderRequestData, a method with no
 * parameters, so this adapter has no dependencies to attach.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.BaseOrderRequestData;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideBaseOrderRequestDataProvidesAdapter
  extends ProvidesBinding<BaseOrderRequestData>
  implements Provider<BaseOrderRequestData>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideBaseOrderRequestDataProvidesAdapter(DataModule module)
  {
    // The flag is true, so the graph keeps one BaseOrderRequestData instance. Marking the binding
    // as library suppresses unused-binding reports.
    super("com.torravio.valviro.core.data.BaseOrderRequestData", true, "com.valviro.app.data.DataModule", "provideBaseOrderRequestData");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public BaseOrderRequestData get()
  {
    return this.module.provideBaseOrderRequestData();
  }
}
