/*
 * Provides ReservationWizardModel: attach resolves the WizardFlow binding, getDependencies reports
 * it, and get passes the resolved flow to ReservationWizardModule.provideModel.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.wizard.WizardFlow;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationWizardModule$$ModuleAdapter$ProvideModelProvidesAdapter extends ProvidesBinding<ReservationWizardModel> implements Provider<ReservationWizardModel> {
  private Binding<WizardFlow> flow;
  private final ReservationWizardModule module;

  public ReservationWizardModule$$ModuleAdapter$ProvideModelProvidesAdapter(ReservationWizardModule module) {
    // Singleton, so provideModel runs at most once per graph and its model is reused.
    super("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModel", true, "com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModule", "provideModel");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    flow = (Binding<WizardFlow>) linker.requestBinding("com.valviro.app.ui.common.wizard.WizardFlow", ReservationWizardModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(flow);
  }

  @Override
  public ReservationWizardModel get() {
    // The flow is resolved on every call, even when the module already holds a model and does not
    // use the flow.
    return module.provideModel(flow.get());
  }
}
