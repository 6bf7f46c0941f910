package com.valviro.app.ui;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.ui.AppContainer}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvideAppContainerProvidesAdapter extends ProvidesBinding<AppContainer> implements Provider<AppContainer> {
  private final UIModule module;

  public UIModule$$ModuleAdapter$ProvideAppContainerProvidesAdapter(UIModule module) {
    // The key string must equal the key under which the module adapter registers this binding.
    // true marks it singleton.
    super("com.valviro.app.ui.AppContainer", true, "com.valviro.app.ui.UIModule", "provideAppContainer");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public AppContainer get() {
    // Delegates to the module on every call and holds no cache itself.
    return module.provideAppContainer();
  }
}
