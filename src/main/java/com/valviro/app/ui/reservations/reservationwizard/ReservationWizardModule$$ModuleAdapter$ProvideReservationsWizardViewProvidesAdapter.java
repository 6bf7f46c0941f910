/*
 * Provides ReservationWizardView by resolving the AppCompatActivity binding and passing that
 * activity to ReservationWizardModule.provideReservationsWizardView, which uses the activity
 * itself as the view.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationWizardModule$$ModuleAdapter$ProvideReservationsWizardViewProvidesAdapter extends ProvidesBinding<ReservationWizardView> implements Provider<ReservationWizardView> {
  private Binding<AppCompatActivity> activity;
  private final ReservationWizardModule module;

  public ReservationWizardModule$$ModuleAdapter$ProvideReservationsWizardViewProvidesAdapter(ReservationWizardModule module) {
    // Not a singleton, so each get asks the activity binding again and casts the result.
    super("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardView", false, "com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModule", "provideReservationsWizardView");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", ReservationWizardModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public ReservationWizardView get() {
    // Throws a ClassCastException inside the module method when the bound activity does not
    // implement ReservationWizardView.
    return module.provideReservationsWizardView(activity.get());
  }
}
