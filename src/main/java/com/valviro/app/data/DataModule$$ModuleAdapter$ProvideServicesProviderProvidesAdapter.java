/*
 * Provides the ServicesProvider by passing the graph's Android Application to the module's
 * provideServicesProvider. attach resolves the Application binding, getDependencies reports it,
 * and get reads it, so calling get before attach dereferences a null field.
 */
package com.valviro.app.data;

import android.app.Application;
import com.torravio.valviro.core.domain.common.ServicesProvider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideServicesProviderProvidesAdapter
  extends ProvidesBinding<ServicesProvider>
  implements Provider<ServicesProvider>
{
  private final DataModule module;
  private Binding<Application> application;
  
  public DataModule$$ModuleAdapter$ProvideServicesProviderProvidesAdapter(DataModule module)
  {
    // False leaves this unscoped: each injection point triggers its own provideServicesProvider
    // call instead of sharing one cached result.
    super("com.torravio.valviro.core.domain.common.ServicesProvider", false, "com.valviro.app.data.DataModule", "provideServicesProvider");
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
  public ServicesProvider get()
  {
    return this.module.provideServicesProvider(this.application.get());
  }
}
