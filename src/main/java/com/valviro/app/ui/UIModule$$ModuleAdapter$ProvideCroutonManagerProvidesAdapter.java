package com.valviro.app.ui;

import android.app.Application;

import com.valviro.app.ui.utils.CroutonManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.ui.utils.CroutonManager}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvideCroutonManagerProvidesAdapter extends ProvidesBinding<CroutonManager> implements Provider<CroutonManager> {
  private final UIModule module;
  private Binding<Application> application;

  public UIModule$$ModuleAdapter$ProvideCroutonManagerProvidesAdapter(UIModule module) {
    super("com.valviro.app.ui.utils.CroutonManager", true, "com.valviro.app.ui.UIModule", "provideCroutonManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Resolves the Application binding by key during linking. Until attach runs, the field is null
    // and get() would fail.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", UIModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing Application here lets the graph check and link that binding before this one is used.
    getBindings.add(application);
  }

  @Override
  public CroutonManager get() {
    // application.get() supplies the Application, which the module reduces to its application
    // context.
    return module.provideCroutonManager(application.get());
  }
}
