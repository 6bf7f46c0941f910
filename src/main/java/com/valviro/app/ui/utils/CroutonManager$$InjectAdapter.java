/*
 * Lets the dependency injector build CroutonManager. attach looks up the Context binding,
 * getDependencies reports it, and get creates a new, unshared manager from it on every call.
 * attach must run before get, or context is still null.
 */
package com.valviro.app.ui.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CroutonManager$$InjectAdapter extends Binding<CroutonManager>
    implements Provider<CroutonManager> {
  private Binding<Context> context;

  public CroutonManager$$InjectAdapter() {
    super("com.valviro.app.ui.utils.CroutonManager",
        "members/com.valviro.app.ui.utils.CroutonManager", NOT_SINGLETON,
        CroutonManager.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context",
        CroutonManager.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override public CroutonManager get() {
    return new CroutonManager(context.get());
  }
}
