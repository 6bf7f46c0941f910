/*
 * Lets the dependency graph supply a ReservationDetailView by handing the module's provideModule
 * method the current AppCompatActivity. attach resolves the activity binding through the linker,
 * getDependencies reports it so the graph can link and check it, and get reads it. attach must
 * therefore run before get.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationDetailModule$$ModuleAdapter$ProvideModuleProvidesAdapter extends ProvidesBinding<ReservationDetailView>
    implements Provider<ReservationDetailView> {
  private final ReservationDetailModule module;

  private Binding<AppCompatActivity> activity;

  public ReservationDetailModule$$ModuleAdapter$ProvideModuleProvidesAdapter(ReservationDetailModule module) {
    // The false argument marks the binding as not a singleton, so each get call runs provideModule
    // again.
    super("com.valviro.app.ui.reservations.reservationdetail.ReservationDetailView", false, "com.valviro.app.ui.reservations.reservationdetail.ReservationDetailModule", "provideModule");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", ReservationDetailModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public ReservationDetailView get() {
    // The view is the activity itself, cast by the module, so the activity must implement
    // ReservationDetailView.
    return module.provideModule(activity.get());
  }
}
