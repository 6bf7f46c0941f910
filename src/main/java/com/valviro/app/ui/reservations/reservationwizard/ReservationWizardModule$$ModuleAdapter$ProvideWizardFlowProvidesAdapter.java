/*
 * Provides WizardFlow with no dependencies, so it needs no attach or getDependencies override and
 * get calls ReservationWizardModule.provideWizardFlow directly.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.wizard.WizardFlow;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ReservationWizardModule$$ModuleAdapter$ProvideWizardFlowProvidesAdapter extends ProvidesBinding<WizardFlow> implements Provider<WizardFlow> {
  private final ReservationWizardModule module;

  public ReservationWizardModule$$ModuleAdapter$ProvideWizardFlowProvidesAdapter(ReservationWizardModule module) {
    // Singleton, so the model adapter and any other user of WizardFlow in this graph get the same
    // ReservationWizardFlow instance.
    super("com.valviro.app.ui.common.wizard.WizardFlow", true, "com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModule", "provideWizardFlow");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public WizardFlow get() {
    return module.provideWizardFlow();
  }
}
