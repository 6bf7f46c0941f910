package com.valviro.app.ui;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.ui.ActivityHierarchyServer}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvideActivityHierarchyServerProvidesAdapter extends ProvidesBinding<ActivityHierarchyServer> implements Provider<ActivityHierarchyServer> {
  private final UIModule module;

  public UIModule$$ModuleAdapter$ProvideActivityHierarchyServerProvidesAdapter(UIModule module) {
    // true marks the binding as singleton, matching @Singleton on provideActivityHierarchyServer.
    // The last two strings name the module and the provider method.
    super("com.valviro.app.ui.ActivityHierarchyServer", true, "com.valviro.app.ui.UIModule", "provideActivityHierarchyServer");
    this.module = module;
    // Mirrors library = true on the module, so an unused binding is not reported.
    setLibrary(true);
  }

  @Override
  public ActivityHierarchyServer get() {
    return module.provideActivityHierarchyServer();
  }
}
