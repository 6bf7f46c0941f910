/*
 * Dagger 1 singleton binding for PushLibraryManager. attach resolves the Application binding, and
 * getDependencies adds it to the dependencies rather than the member dependencies, since only the
 * provider method needs it. get then builds the manager from that Application.
 */
package com.valviro.app;

import android.app.Application;
import com.torravio.valviro.core.domain.notifications.PushLibraryManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvidePushLibraryManagerProvidesAdapter
  extends ProvidesBinding<PushLibraryManager>
  implements Provider<PushLibraryManager>
{
  private final ValviRoModule module;
  private Binding<Application> app;
  
  public ValviRoModule$$ModuleAdapter$ProvidePushLibraryManagerProvidesAdapter(ValviRoModule module)
  {
    super("com.torravio.valviro.core.domain.notifications.PushLibraryManager", true, "com.valviro.app.ValviRoModule", "providePushLibraryManager");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // Must run before get; until then app is null.
    this.app = ((Binding)linker.requestBinding("android.app.Application", ValviRoModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.app);
  }
  
  @Override
  public PushLibraryManager get()
  {
    // With the singleton flag the graph keeps the first result, so the module method runs once per
    // graph.
    return this.module.providePushLibraryManager(this.app.get());
  }
}
