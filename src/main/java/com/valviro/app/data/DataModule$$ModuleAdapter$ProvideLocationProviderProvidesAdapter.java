/*
 * Produces the LocationProvider by passing the graph's Application to the module's
 * provideLocationProvider. The Application binding is looked up in attach, listed in
 * getDependencies and read on each get.
 */
package com.valviro.app.data;

import android.app.Application;
import com.torravio.valviro.core.domain.location.LocationProvider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideLocationProviderProvidesAdapter
  extends ProvidesBinding<LocationProvider>
  implements Provider<LocationProvider>
{
  private final DataModule module;
  private Binding<Application> app;
  
  public DataModule$$ModuleAdapter$ProvideLocationProviderProvidesAdapter(DataModule module)
  {
    // False leaves the binding unscoped, unlike the LocationManager binding: every injection point
    // calls the module again and can receive its own LocationProvider.
    super("com.torravio.valviro.core.domain.location.LocationProvider", false, "com.valviro.app.data.DataModule", "provideLocationProvider");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.app = ((Binding)linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.app);
  }
  
  @Override
  public LocationProvider get()
  {
    return this.module.provideLocationProvider(this.app.get());
  }
}
