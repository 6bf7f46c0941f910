/*
 * Supplies ExternalCommunicationsManager through ActivityModule, using two other bindings. The
 * linker first calls attach to look up the Context and ToastManager bindings, and getDependencies
 * then reports them for graph validation. Finally get pulls both values and passes them to the
 * module. The true flag marks the binding as a singleton, so the graph caches the first result.
 */
package com.valviro.app.ui;

import android.content.Context;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.utils.ToastManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final  class ActivityModule$$ModuleAdapter$ProvideExternalCommunicationsManagerProvidesAdapter extends ProvidesBinding<ExternalCommunicationsManager>
    implements Provider<ExternalCommunicationsManager> {
  private final ActivityModule module;
  private Binding<Context> context;
  private Binding<ToastManager> toastManager;

  public ActivityModule$$ModuleAdapter$ProvideExternalCommunicationsManagerProvidesAdapter(ActivityModule module) {
    super("com.valviro.app.domain.ExternalCommunicationsManager", true, "com.valviro.app.ui.ActivityModule", "provideExternalCommunicationsManager");
    this.module = module;
    setLibrary(true);
  }

  /**
   * Must run before get, because until it does both fields are null and get would throw.
   */
  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", ActivityModule.class, getClass().getClassLoader());
    toastManager = (Binding<ToastManager>) linker.requestBinding("com.valviro.app.ui.utils.ToastManager", ActivityModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(toastManager);
  }

  @Override public ExternalCommunicationsManager get() {
    return module.provideExternalCommunicationsManager(context.get(), toastManager.get());
  }
}
