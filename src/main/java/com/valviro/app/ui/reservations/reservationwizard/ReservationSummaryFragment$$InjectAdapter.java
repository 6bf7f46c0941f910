/*
 * Supplies ReservationSummaryFragment instances to Dagger's object graph and fills the fragment's
 * four injected fields. attach resolves a binding for each field's type, plus BaseFragment's
 * members binding, through the Linker. getDependencies reports those bindings so the graph can
 * link them. injectMembers then reads each binding and finishes with the superclass fields. attach
 * must run before get or injectMembers, because the binding fields stay null until then.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationSummaryFragment$$InjectAdapter extends Binding<ReservationSummaryFragment> implements Provider<ReservationSummaryFragment>, MembersInjector<ReservationSummaryFragment> {
  private Binding<Bus> bus;
  private Binding<ReservationWizardModel> model;
  private Binding<ImageLoader> imageLoader;
  private Binding<ImageUrlParser> imageUrlParser;
  private Binding<BaseFragment> supertype;

  public ReservationSummaryFragment$$InjectAdapter() {
    // The first key serves requests for the fragment itself and the "members/" key serves
    // field-only injection; NOT_SINGLETON makes each get() build a new fragment.
    super("com.valviro.app.ui.reservations.reservationwizard.ReservationSummaryFragment", "members/com.valviro.app.ui.reservations.reservationwizard.ReservationSummaryFragment", NOT_SINGLETON, ReservationSummaryFragment.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ReservationSummaryFragment.class, getClass().getClassLoader());
    model = (Binding<ReservationWizardModel>) linker.requestBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModel", ReservationSummaryFragment.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoader", ReservationSummaryFragment.class, getClass().getClassLoader());
    imageUrlParser = (Binding<ImageUrlParser>) linker.requestBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", ReservationSummaryFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injector rather than a provider, so the
    // superclass fields are filled on this same object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.BaseFragment", ReservationSummaryFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings, because the fragment
   * is built with its no-argument constructor and needs nothing at construction time.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(model);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(imageUrlParser);
    injectMembersBindings.add(supertype);
  }

  @Override public ReservationSummaryFragment get() {
    ReservationSummaryFragment result = new ReservationSummaryFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ReservationSummaryFragment object) {
    object.bus = bus.get();
    object.model = model.get();
    object.imageLoader = imageLoader.get();
    object.imageUrlParser = imageUrlParser.get();
    // The subclass fields are set first, and the BaseFragment fields are filled afterwards on the
    // same instance.
    supertype.injectMembers(object);
  }

}
