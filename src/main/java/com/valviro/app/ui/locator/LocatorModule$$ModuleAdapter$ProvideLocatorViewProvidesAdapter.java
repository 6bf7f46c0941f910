/*
 * Hands the graph the LocatorView that LocatorModule was constructed with. It has no dependencies,
 * so attach and getDependencies keep their inherited behaviour and get returns the module's stored
 * view every time.
 */
package com.valviro.app.ui.locator;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class LocatorModule$$ModuleAdapter$ProvideLocatorViewProvidesAdapter extends ProvidesBinding<LocatorView> implements Provider<LocatorView> {
  private final LocatorModule module;

  public LocatorModule$$ModuleAdapter$ProvideLocatorViewProvidesAdapter(LocatorModule module) {
    super("com.valviro.app.ui.locator.LocatorView", false, "com.valviro.app.ui.locator.LocatorModule", "provideLocatorView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public LocatorView get() {
    LocatorView result = module.provideLocatorView();
    return result;
  }
}
