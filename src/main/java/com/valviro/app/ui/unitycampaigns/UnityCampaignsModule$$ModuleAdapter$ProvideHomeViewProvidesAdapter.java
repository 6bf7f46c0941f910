package com.valviro.app.ui.unitycampaigns;

import com.valviro.app.ui.promos.PromosView;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<PromosView>} implementation which satisfies Dagger's
 * dependency injection requirements, but which also exposes methods to allow
 * the binding to be used by {@code ObjectGraph.injectStatics()} and
 * {@code ObjectGraph.get()}.
 */
public final  class UnityCampaignsModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter extends ProvidesBinding<PromosView> implements Provider<PromosView> {
  private final UnityCampaignsModule module;

  /**
   * It needs no attach or getDependencies because provideHomeView takes no arguments.
   */
  public UnityCampaignsModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter(UnityCampaignsModule module) {
    // It is marked NOT_SINGLETON, but the module returns its stored view, so every request yields
    // the same activity.
    super("com.valviro.app.ui.promos.PromosView", NOT_SINGLETON, "com.valviro.app.ui.unitycampaigns.UnityCampaignsModule", "provideHomeView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public PromosView get() {
    return module.provideHomeView();
  }
}
