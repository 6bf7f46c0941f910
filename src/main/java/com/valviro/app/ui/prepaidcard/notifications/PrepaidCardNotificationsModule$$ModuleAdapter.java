/*
 * Describes PrepaidCardNotificationsModule to Dagger and registers its two provider bindings, one
 * for the presenter and one for the view. Each is built around the module instance passed to
 * getBindings.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PrepaidCardNotificationsModule$$ModuleAdapter
    extends ModuleAdapter<PrepaidCardNotificationsModule> {
  /**
   * Only the activity's members may be injected from this module's graph.
   */
  private static final String[] INJECTS = {
    "members/com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public PrepaidCardNotificationsModule$$ModuleAdapter() {
    // complete=true means every binding the module needs must be found in the graph; library=true
    // allows bindings that nothing uses.
    super(PrepaidCardNotificationsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, PrepaidCardNotificationsModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsPresenter", new PrepaidCardNotificationsModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsView", new PrepaidCardNotificationsModule$$ModuleAdapter$ProvidePrepaidCardNotificationsViewProvidesAdapter(module));
  }
}
