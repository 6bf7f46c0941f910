package com.valviro.app.ui;

import android.app.Application;
import android.hardware.SensorManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * android.hardware.SensorManager}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvidesSensorManagerProvidesAdapter extends ProvidesBinding<SensorManager> implements Provider<SensorManager> {
  private final UIModule module;
  private Binding<Application> application;

  public UIModule$$ModuleAdapter$ProvidesSensorManagerProvidesAdapter(UIModule module) {
    // Keyed by the platform class android.hardware.SensorManager, which the Sensor binding also
    // requests.
    super("android.hardware.SensorManager", true, "com.valviro.app.ui.UIModule", "providesSensorManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Application is needed to call getSystemService.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", UIModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declares Application as the only dependency, so it is linked before this binding is used.
    getBindings.add(application);
  }

  @Override
  public SensorManager get() {
    // One SensorManager is shared by everything in the graph, including the Sensor binding.
    return module.providesSensorManager(application.get());
  }
}
