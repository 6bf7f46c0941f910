/*
 * Dagger 1 binding that builds the NotificationsGenerator from the Application. The linker calls
 * attach to resolve the Application binding, getDependencies reports it for graph checks, and get
 * then passes the resolved Application to the module method; calling get before attach fails on
 * the null binding.
 */
package com.valviro.app;

import android.app.Application;
import com.valviro.app.domain.notifications.NotificationsGenerator;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvideNotificationsGeneratorProvidesAdapter
  extends ProvidesBinding<NotificationsGenerator>
  implements Provider<NotificationsGenerator>
{
  private final ValviRoModule module;
  private Binding<Application> app;
  
  public ValviRoModule$$ModuleAdapter$ProvideNotificationsGeneratorProvidesAdapter(ValviRoModule module)
  {
    // The true flag makes this a singleton binding, so the graph keeps one generator.
    super("com.valviro.app.domain.notifications.NotificationsGenerator", true, "com.valviro.app.ValviRoModule", "provideNotificationsGenerator");
    this.module = module;
    // setLibrary(true) marks the binding as library, so graph validation does not report it as
    // unused.
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.app = ((Binding)linker.requestBinding("android.app.Application", ValviRoModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.app);
  }
  
  @Override
  public NotificationsGenerator get()
  {
    return this.module.provideNotificationsGenerator(this.app.get());
  }
}
