/*
 * Describes UnityCampaignsModule to Dagger 1. It lists the members-injection key it serves, with
 * no static injections or includes. For a given module instance it registers the two provides
 * bindings.
 */
package com.valviro.app.ui.unitycampaigns;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for UnityCampaignsModule.
 */
public final  class UnityCampaignsModule$$ModuleAdapter extends ModuleAdapter<UnityCampaignsModule> {
  /**
   * The "members/" prefix keys field injection of the activity, matching injects in the module
   * annotation.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.unitycampaigns.UnityCampaignsActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {
  };

  public UnityCampaignsModule$$ModuleAdapter() {
    super(UnityCampaignsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, UnityCampaignsModule module) {
    // Both adapters wrap the same module instance, and these keys are the strings that attach
    // calls request.
    map.contributeProvidesBinding("com.valviro.app.ui.unitycampaigns.UnityCampaignsPresenter", new UnityCampaignsModule$$ModuleAdapter$ProvideCampaignPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.promos.PromosView", new UnityCampaignsModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter(module));
  }
}
