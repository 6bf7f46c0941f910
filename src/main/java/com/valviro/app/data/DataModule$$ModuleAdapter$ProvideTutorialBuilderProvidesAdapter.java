/*
 * Supplies the single ThemeSelectorBuilder by passing the graph's ResourcesAccess to
 * DataModule.provideTutorialBuilder. attach resolves that one dependency, getDependencies reports
 * it for validation, and get reads it and calls the module method.
 */
package com.valviro.app.data;

import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideTutorialBuilderProvidesAdapter
  extends ProvidesBinding<ThemeSelectorBuilder>
  implements Provider<ThemeSelectorBuilder>
{
  private final DataModule module;
  private Binding<ResourcesAccess> resourcesAccess;
  
  public DataModule$$ModuleAdapter$ProvideTutorialBuilderProvidesAdapter(DataModule module)
  {
    super("com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder", true, "com.valviro.app.data.DataModule", "provideTutorialBuilder");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // ResourcesAccess has no qualifier, so its key is just the type name.
    this.resourcesAccess = ((Binding)linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.resourcesAccess);
  }
  
  @Override
  public ThemeSelectorBuilder get()
  {
    // Throws a NullPointerException if attach has not run, since resourcesAccess is still null.
    return this.module.provideTutorialBuilder(this.resourcesAccess.get());
  }
}
