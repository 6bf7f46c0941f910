/*
 * Dagger binding that builds an ExternalCommunicationsManager through its constructor. The linker
 * calls attach first, which resolves the Context and ToastManager bindings by key. getDependencies
 * then reports both as dependencies needed at get time. get asks each binding for an instance and
 * passes them to the constructor, so attach must have run before any call to get.
 */
package com.valviro.app.domain;

import android.content.Context;

import com.valviro.app.ui.utils.ToastManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExternalCommunicationsManager$$InjectAdapter extends Binding<ExternalCommunicationsManager> implements Provider<ExternalCommunicationsManager> {
  private Binding<Context> context;
  private Binding<ToastManager> toastManager;

  public ExternalCommunicationsManager$$InjectAdapter() {
    // The arguments are the provider key, the members-injection key, false for a non-singleton
    // binding, and the class used as the requiring object in linker errors.
    super("com.valviro.app.domain.ExternalCommunicationsManager", "members/com.valviro.app.domain.ExternalCommunicationsManager", false, ExternalCommunicationsManager.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", ExternalCommunicationsManager.class, getClass().getClassLoader());
    toastManager = (Binding<ToastManager>) linker.requestBinding("com.valviro.app.ui.utils.ToastManager", ExternalCommunicationsManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(toastManager);
  }

  @Override
  public ExternalCommunicationsManager get() {
    // Each call builds a new manager from whatever instances the two bindings return at that
    // moment.
    return new ExternalCommunicationsManager(context.get(), toastManager.get());
  }
}
