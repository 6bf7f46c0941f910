package com.valviro.app.ui;

import com.valviro.app.ui.shake.ShakeDetector;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.ui.shake.ShakeDetector}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvidesShakeDetectorProvidesAdapter extends ProvidesBinding<ShakeDetector> implements Provider<ShakeDetector> {
  private final UIModule module;

  public UIModule$$ModuleAdapter$ProvidesShakeDetectorProvidesAdapter(UIModule module) {
    // true marks the binding singleton. No dependencies, so attach and getDependencies are absent.
    super("com.valviro.app.ui.shake.ShakeDetector", true, "com.valviro.app.ui.UIModule", "providesShakeDetector");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public ShakeDetector get() {
    // Calls providesShakeDetector, which takes no arguments.
    return module.providesShakeDetector();
  }
}
