package com.valviro.app.ui;

import com.valviro.app.ui.utils.QRManager;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.ui.utils.QRManager}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvideQRManagerProvidesAdapter extends ProvidesBinding<QRManager> implements Provider<QRManager> {
  private final UIModule module;

  public UIModule$$ModuleAdapter$ProvideQRManagerProvidesAdapter(UIModule module) {
    // true marks the binding singleton. No dependencies, so there is nothing to link.
    super("com.valviro.app.ui.utils.QRManager", true, "com.valviro.app.ui.UIModule", "provideQRManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public QRManager get() {
    // Delegates directly to the module, which returns a new QRManager.
    return module.provideQRManager();
  }
}
