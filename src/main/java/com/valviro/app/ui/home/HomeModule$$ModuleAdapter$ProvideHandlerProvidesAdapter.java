/*
 * Exposes HomeModule.provideHandler to Dagger 1 as the binding for android.os.Handler; it needs no
 * dependencies, so get just calls the module.
 */
package com.valviro.app.ui.home;

import android.os.Handler;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation of
 * {@link HomeModule#provideHandler()}.
 */
public final class HomeModule$$ModuleAdapter$ProvideHandlerProvidesAdapter extends ProvidesBinding<Handler> implements Provider<Handler> {
  private final HomeModule module;

  public HomeModule$$ModuleAdapter$ProvideHandlerProvidesAdapter(HomeModule module) {
    // The true flag makes the binding a singleton, matching @Singleton on provideHandler.
    super("android.os.Handler", true, "com.valviro.app.ui.home.HomeModule", "provideHandler");
    this.module = module;
    setLibrary(true);
    
  }

  @Override
  public Handler get() {
    return module.provideHandler();
  }
}
