/*
 * Supplies the PreferencesWrapper qualified with UserPreferencesWrapper, built by
 * DataModule.provideUserPreferencesWrapper from the Application and the UserId-qualified string
 * preference. The graph calls attach to resolve both, getDependencies to report them, and then get
 * to build the single instance.
 */
package com.valviro.app.data;

import android.app.Application;

import com.torravio.valviro.core.data.preferences.PreferencesWrapper;
import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideUserPreferencesWrapperProvidesAdapter
  extends ProvidesBinding<PreferencesWrapper>
  implements Provider<PreferencesWrapper>
{
  private Binding<Application> app;
  private final DataModule module;
  private Binding<StringPreference> userId;
  
  public DataModule$$ModuleAdapter$ProvideUserPreferencesWrapperProvidesAdapter(DataModule module)
  {
    // The key carries the UserPreferencesWrapper qualifier, so only injection points with that
    // annotation receive this object; plain PreferencesWrapper requests are not matched by it.
    super("@com.torravio.valviro.core.data.preferences.annotations.UserPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", true, "com.valviro.app.data.DataModule", "provideUserPreferencesWrapper");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.app = ((Binding)linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader()));
    this.userId = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.app);
    dependencies.add(this.userId);
  }
  
  @Override
  public PreferencesWrapper get()
  {
    // The StringPreference object itself is passed, not a string read from it, so any reading of
    // the user id happens inside the module method.
    return this.module.provideUserPreferencesWrapper(this.app.get(), this.userId.get());
  }
}
