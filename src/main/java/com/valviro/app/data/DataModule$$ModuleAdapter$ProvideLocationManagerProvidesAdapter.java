/*
 * Passes the Android Application, resolved from the graph, to the module's provideLocationManager
 * to produce the LocationManager binding. attach fills the application field, getDependencies
 * reports it for validation, and get reads it, so attach has to happen first.
 */
package com.valviro.app.data;

import android.app.Application;
import android.location.LocationManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideLocationManagerProvidesAdapter
  extends ProvidesBinding<LocationManager>
  implements Provider<LocationManager>
{
  private final DataModule module;
  private Binding<Application> application;
  
  public DataModule$$ModuleAdapter$ProvideLocationManagerProvidesAdapter(DataModule module)
  {
    // Scoped as a singleton, so the module method runs once and every injection shares one
    // LocationManager.
    super("android.location.LocationManager", true, "com.valviro.app.data.DataModule", "provideLocationManager");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.application = ((Binding)linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.application);
  }
  
  @Override
  public LocationManager get()
  {
    return this.module.provideLocationManager(this.application.get());
  }
}
