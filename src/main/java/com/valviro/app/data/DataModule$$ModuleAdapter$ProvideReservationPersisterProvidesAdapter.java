/*
 * Wraps the module's provideReservationPersister as an unscoped binding with no dependencies. The
 * linker has nothing to attach, and every get calls the module method again through the instance
 * captured in the constructor.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideReservationPersisterProvidesAdapter
  extends ProvidesBinding<ReservationPersister>
  implements Provider<ReservationPersister>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideReservationPersisterProvidesAdapter(DataModule module)
  {
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister", false, "com.valviro.app.data.DataModule", "provideReservationPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public ReservationPersister get()
  {
    return this.module.provideReservationPersister();
  }
}
