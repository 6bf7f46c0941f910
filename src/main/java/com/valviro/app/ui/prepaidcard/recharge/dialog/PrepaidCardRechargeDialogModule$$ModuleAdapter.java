/*
 * Registers PrepaidCardRechargeDialogModule with the Dagger graph: the constructor declares what
 * the module injects and its flags, and getBindings contributes the presenter and view bindings,
 * both backed by the one module instance passed in.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Contributes the bindings provided by {@link PrepaidCardRechargeDialogModule}.
 */
public final class PrepaidCardRechargeDialogModule$$ModuleAdapter extends ModuleAdapter<PrepaidCardRechargeDialogModule> {
  /**
   * The members/ prefix makes the fragment an entry point for field injection.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargePartnersDialogFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PrepaidCardRechargeDialogModule$$ModuleAdapter() {
    // The positional booleans are overrides=false, complete=true and library=true.
    super(PrepaidCardRechargeDialogModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PrepaidCardRechargeDialogModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogPresenter", new PrepaidCardRechargeDialogModule$$ModuleAdapter$ProvidePrepaidCardRechargeDialogPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogView", new PrepaidCardRechargeDialogModule$$ModuleAdapter$ProvidePrepaidCardRechargeDialogViewProvidesAdapter(module));
  }
}
