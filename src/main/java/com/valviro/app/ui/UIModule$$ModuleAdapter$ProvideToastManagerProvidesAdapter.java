package com.valviro.app.ui;

import android.app.Application;

import com.valviro.app.ui.utils.ToastManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.ui.utils.ToastManager}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvideToastManagerProvidesAdapter extends ProvidesBinding<ToastManager> implements Provider<ToastManager> {
  private final UIModule module;
  private Binding<Application> application;

  public UIModule$$ModuleAdapter$ProvideToastManagerProvidesAdapter(UIModule module) {
    // The key must equal the one registered in the module adapter. true marks the binding
    // singleton.
    super("com.valviro.app.ui.utils.ToastManager", true, "com.valviro.app.ui.UIModule", "provideToastManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Links the Application binding supplied by another module, which complete = false allows.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", UIModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declares Application as the only dependency, so it is linked before this binding is used.
    getBindings.add(application);
  }

  @Override
  public ToastManager get() {
    // The module turns the Application into its application context for the ToastManager.
    return module.provideToastManager(application.get());
  }
}
