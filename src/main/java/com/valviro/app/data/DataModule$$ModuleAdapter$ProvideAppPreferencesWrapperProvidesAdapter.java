/*
 * Exposes DataModule.provideAppPreferencesWrapper to Dagger's runtime graph under the
 * PreferencesWrapper key qualified with @AppPreferencesWrapper. attach resolves the Application
 * binding, getDependencies reports it, and get hands the resolved Application to the module
 * method.
 */
package com.valviro.app.data;

import android.app.Application;

import com.torravio.valviro.core.data.preferences.PreferencesWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideAppPreferencesWrapperProvidesAdapter extends ProvidesBinding<PreferencesWrapper> implements Provider<PreferencesWrapper> {
  private Binding<Application> app;
  private final DataModule module;

  public DataModule$$ModuleAdapter$ProvideAppPreferencesWrapperProvidesAdapter(DataModule module) {
    // The key puts the qualifier annotation before the type, so this binding stays distinct from
    // the @UserPreferencesWrapper one. true marks it singleton, matching @Singleton on the
    // provider method, so the graph keeps the first instance instead of building one per
    // injection.
    super("@com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper()/com.torravio.valviro.core.data.preferences.PreferencesWrapper", true, "com.valviro.app.data.DataModule", "provideAppPreferencesWrapper");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(app);
  }

  @Override
  public PreferencesWrapper get() {
    return module.provideAppPreferencesWrapper(app.get());
  }
}
