/*
 * Binds the Otto Bus to DataModule.provideBus, a method with no parameters, so this adapter has no
 * attach step.
 */
package com.valviro.app.data;

import com.squareup.otto.Bus;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideBusProvidesAdapter
  extends ProvidesBinding<Bus>
  implements Provider<Bus>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideBusProvidesAdapter(DataModule module)
  {
    // The flag is true, so one Bus instance is shared across the graph and posts reach every
    // subscriber registered on it.
    super("com.squareup.otto.Bus", true, "com.valviro.app.data.DataModule", "provideBus");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public Bus get()
  {
    return this.module.provideBus();
  }
}
