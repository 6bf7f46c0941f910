/*
 * Tells Dagger how to build the AnalyticsModule object, which types it injects and which bindings
 * it contributes. newModule creates the module instance. getBindings creates one provides adapter
 * per module method, all sharing that instance, and registers each under its type key.
 */
package com.valviro.app.data.analytics;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class AnalyticsModule$$ModuleAdapter extends ModuleAdapter<AnalyticsModule> {
  /**
   * The members/ prefix requests members injection of AnalyticsActivity, not a provides binding.
   */
  private static final String[] INJECTS = new String[] { "members/com.valviro.app.ui.common.activities.AnalyticsActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public AnalyticsModule$$ModuleAdapter() {
    // Arguments in order are module class, injectable types, static injections, overrides false,
    // no includes, complete false and library true.
    super(AnalyticsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AnalyticsModule newModule() {
    return new AnalyticsModule();
  }

  /**
   * Each key here must equal the key the adapter passes to its own super constructor and the keys
   * other adapters request.
   */
  @Override public void getBindings(BindingsGroup map, AnalyticsModule module) {
    map.contributeProvidesBinding("com.valviro.app.data.analytics.google.GoogleAnalyticsManagerImpl", new AnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.data.analytics.base.AnalyticsManager", new AnalyticsModule$$ModuleAdapter$ProvideAnalyticsMangerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.data.analytics.base.BaseAnalyticsManager[]", new AnalyticsModule$$ModuleAdapter$ProvideBaseAnalyticsManagersProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.order.dishes_menu.CustoBurgerDishManager", new AnalyticsModule$$ModuleAdapter$ProvideCustoBurgerDishManagerProvidesAdapter(module));
  }
}
