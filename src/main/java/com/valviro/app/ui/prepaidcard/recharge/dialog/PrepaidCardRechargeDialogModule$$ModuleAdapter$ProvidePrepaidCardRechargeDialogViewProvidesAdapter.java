/*
 * Supplies PrepaidCardRechargeDialogView to the graph by returning the view the module was built
 * with; it has no dependencies, so it needs no attach or getDependencies.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class PrepaidCardRechargeDialogModule$$ModuleAdapter$ProvidePrepaidCardRechargeDialogViewProvidesAdapter extends ProvidesBinding<PrepaidCardRechargeDialogView>
    implements Provider<PrepaidCardRechargeDialogView> {
  private final PrepaidCardRechargeDialogModule module;

  public PrepaidCardRechargeDialogModule$$ModuleAdapter$ProvidePrepaidCardRechargeDialogViewProvidesAdapter(PrepaidCardRechargeDialogModule module) {
    super("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogView", false, "com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogModule", "providePrepaidCardRechargeDialogView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public PrepaidCardRechargeDialogView get() {
    // Each call returns the module's stored view, not a new object.
    return module.providePrepaidCardRechargeDialogView();
  }
}
