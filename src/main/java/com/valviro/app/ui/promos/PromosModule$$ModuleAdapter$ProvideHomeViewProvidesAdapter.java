/*
 * Supplies the PromosView binding by returning the view held in the PromosModule passed to the
 * constructor. It has no dependencies, so it overrides neither attach nor getDependencies.
 */
package com.valviro.app.ui.promos;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<PromosView>} implementation which satisfies
 * requests by calling {@link PromosModule#provideHomeView}.
 */
public final class PromosModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter extends ProvidesBinding<PromosView> implements Provider<PromosView> {
  private final PromosModule module;

  public PromosModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter(PromosModule module) {
    super("com.valviro.app.ui.promos.PromosView", false, "com.valviro.app.ui.promos.PromosModule", "provideHomeView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public PromosView get() {
    return module.provideHomeView();
  }
}
