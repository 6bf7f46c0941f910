/*
 * Lists what PrepaidCardRechargeModule contributes to an object graph: the injection entry point,
 * its flags, and its two provides bindings.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link PrepaidCardRechargeModule}.
 */
public final class PrepaidCardRechargeModule$$ModuleAdapter extends ModuleAdapter<PrepaidCardRechargeModule> {
  /**
   * The "members/" prefix marks member injection of PrepaidCardRechargeActivity as this module's
   * entry point.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public PrepaidCardRechargeModule$$ModuleAdapter() {
    // The flag values mirror the module annotation: no overrides, no included modules, complete
    // and library.
    super(PrepaidCardRechargeModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, PrepaidCardRechargeModule module) {
    // Both adapters receive the same module instance, so the presenter and the view it is given
    // come from one module object.
    map.contributeProvidesBinding("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargePresenter", new PrepaidCardRechargeModule$$ModuleAdapter$ProvidePrepaidCardRechargePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeView", new PrepaidCardRechargeModule$$ModuleAdapter$ProvidePrepaidCardRechargeViewProvidesAdapter(module));
  }
}
