/*
 * Lets Dagger's object graph build ReservationTimeFragment instances and inject the model and bus
 * fields into them. attach must run first to resolve both bindings and BaseFragment's members
 * binding. injectMembers then copies each value into the fragment and delegates the superclass
 * fields.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.fragments.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationTimeFragment$$InjectAdapter extends Binding<ReservationTimeFragment> implements Provider<ReservationTimeFragment>, MembersInjector<ReservationTimeFragment> {
  private Binding<ReservationWizardModel> model;
  private Binding<Bus> bus;
  private Binding<BaseFragment> supertype;

  public ReservationTimeFragment$$InjectAdapter() {
    // NOT_SINGLETON means each get() call returns a new fragment.
    super("com.valviro.app.ui.reservations.reservationwizard.ReservationTimeFragment", "members/com.valviro.app.ui.reservations.reservationwizard.ReservationTimeFragment", NOT_SINGLETON, ReservationTimeFragment.class);
  }

  @Override public void attach(Linker linker) {
    model = (Binding<ReservationWizardModel>) linker.requestBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModel", ReservationTimeFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ReservationTimeFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.BaseFragment", ReservationTimeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All three bindings are member-injection dependencies, since construction uses the no-argument
   * constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(model);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public ReservationTimeFragment get() {
    ReservationTimeFragment result = new ReservationTimeFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ReservationTimeFragment object) {
    object.model = model.get();
    object.bus = bus.get();
    // The superclass fields are injected after this class's own fields, on the same object.
    supertype.injectMembers(object);
  }

}
