/*
 * Supplies a JobManager built by the module from the Android Application. The Application is
 * resolved through the linker in attach and read in get, so get fails if attach has not run,
 * because the app field is still null.
 */
package com.valviro.app.data;

import android.app.Application;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideJobManagerProvidesAdapter
  extends ProvidesBinding<JobManager>
  implements Provider<JobManager>
{
  private final DataModule module;
  private Binding<Application> app;
  
  public DataModule$$ModuleAdapter$ProvideJobManagerProvidesAdapter(DataModule module)
  {
    // Singleton: the first get creates the JobManager, and every later request, including the one
    // from the InteractorExecutor binding, receives that same instance.
    super("com.path.android.jobqueue.JobManager", true, "com.valviro.app.data.DataModule", "provideJobManager");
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
  public JobManager get()
  {
    return this.module.provideJobManager(this.app.get());
  }
}
