/*
 * Exposes the PrepaidCardRechargeView held by the module as a graph binding. It has no
 * dependencies, so neither attach nor getDependencies is overridden.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<PrepaidCardRechargeView>} implementation which satisfies a Dagger
 * dependency in the object graph by invoking
 * {@link PrepaidCardRechargeModule#providePrepaidCardRechargeView}.
 *
 * @see PrepaidCardRechargeModule
 */
public final class PrepaidCardRechargeModule$$ModuleAdapter$ProvidePrepaidCardRechargeViewProvidesAdapter extends ProvidesBinding<PrepaidCardRechargeView> implements Provider<PrepaidCardRechargeView> {
  private final PrepaidCardRechargeModule module;

  public PrepaidCardRechargeModule$$ModuleAdapter$ProvidePrepaidCardRechargeViewProvidesAdapter(PrepaidCardRechargeModule module) {
    super("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeView", NOT_SINGLETON, "com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeModule", "providePrepaidCardRechargeView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public PrepaidCardRechargeView get() {
    // Although the binding is not a singleton, every call returns the one view the module was
    // constructed with, and null if the module was given null.
    return module.providePrepaidCardRechargeView();
  }
}
