/*
 * Provides the InteractorExecutor by combining the graph's JobManager and Bus in the module's
 * provideInteractorExecutor. Both dependencies are requested in attach and reported in
 * getDependencies so the graph can check that they exist. get reads them in that order, so attach
 * must come first.
 */
package com.valviro.app.data;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.torravio.valviro.core.interactors.InteractorExecutor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideInteractorExecutorProvidesAdapter
  extends ProvidesBinding<InteractorExecutor>
  implements Provider<InteractorExecutor>
{
  private final DataModule module;
  private Binding<JobManager> jobManager;
  private Binding<Bus> bus;
  
  public DataModule$$ModuleAdapter$ProvideInteractorExecutorProvidesAdapter(DataModule module)
  {
    // True marks the binding as a singleton, so the module method runs once per graph, and later
    // requests reuse that executor together with the JobManager and Bus it captured.
    super("com.torravio.valviro.core.interactors.InteractorExecutor", true, "com.valviro.app.data.DataModule", "provideInteractorExecutor");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.jobManager = ((Binding)linker.requestBinding("com.path.android.jobqueue.JobManager", DataModule.class, getClass().getClassLoader()));
    this.bus = ((Binding)linker.requestBinding("com.squareup.otto.Bus", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.jobManager);
    dependencies.add(this.bus);
  }
  
  @Override
  public InteractorExecutor get()
  {
    return this.module.provideInteractorExecutor(this.jobManager.get(), this.bus.get());
  }
}
