/*
 * Supplies java.text.SimpleDateFormat from DataModule.provideDateFormat; the method takes no
 * arguments, so this binding has no attach step.
 */
package com.valviro.app.data;

import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideSimpleDateFormatProvidesAdapter
  extends ProvidesBinding<SimpleDateFormat>
  implements Provider<SimpleDateFormat>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideSimpleDateFormatProvidesAdapter(DataModule module)
  {
    // The false flag leaves the binding unscoped, so each injection calls provideDateFormat again
    // instead of sharing one formatter.
    super("java.text.SimpleDateFormat", false, "com.valviro.app.data.DataModule", "provideSimpleDateFormat");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public SimpleDateFormat get()
  {
    return this.module.provideDateFormat();
  }
}
