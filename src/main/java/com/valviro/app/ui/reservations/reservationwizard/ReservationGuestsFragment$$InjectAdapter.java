/*
 * Dagger binding for ReservationGuestsFragment. attach looks up bindings for the bus, the wizard
 * model and BaseFragment's member injector. injectMembers sets this class's two fields and then
 * delegates to the BaseFragment injector. get builds a fragment with the no-argument constructor
 * and injects it the same way.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.fragments.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ReservationGuestsFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting the fields of ReservationGuestsFragment.
 * </ul>
 */
public final class ReservationGuestsFragment$$InjectAdapter extends Binding<ReservationGuestsFragment> implements MembersInjector<ReservationGuestsFragment>, Provider<ReservationGuestsFragment> {
  private Binding<Bus> bus;
  private Binding<ReservationWizardModel> model;
  private Binding<BaseFragment> supertype;

  public ReservationGuestsFragment$$InjectAdapter() {
    super("com.valviro.app.ui.reservations.reservationwizard.ReservationGuestsFragment", "members/com.valviro.app.ui.reservations.reservationwizard.ReservationGuestsFragment", false, ReservationGuestsFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ReservationGuestsFragment.class, getClass().getClassLoader());
    model = (Binding<ReservationWizardModel>) linker.requestBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModel", ReservationGuestsFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field injector rather than a provider. The
    // inherited fields are filled in by that binding, not here.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.BaseFragment", ReservationGuestsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // All three are listed as members-injection dependencies, because none of them is a
    // constructor argument.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(model);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReservationGuestsFragment get() {
    ReservationGuestsFragment result = new ReservationGuestsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReservationGuestsFragment object) {
    object.bus = bus.get();
    object.model = model.get();
    // Superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
