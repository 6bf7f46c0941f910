/*
 * A Dagger 1 binding that creates and fills a ReservationDetailActivity. attach() asks the linker
 * for bindings of ToastManager, ReservationDetailPresenter and the members of
 * AuthenticatedActivity. getDependencies() reports all three as member-injection dependencies.
 * injectMembers() sets the two fields and then hands the object to the supertype binding. attach()
 * has to run before get() or injectMembers(), because the binding fields stay null until then.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.utils.ToastManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationDetailActivity$$InjectAdapter extends Binding<ReservationDetailActivity> implements MembersInjector<ReservationDetailActivity>, Provider<ReservationDetailActivity> {
  private Binding<ToastManager> toastManager;
  private Binding<ReservationDetailPresenter> presenter;
  private Binding<AuthenticatedActivity> supertype;

  public ReservationDetailActivity$$InjectAdapter() {
    // The first key is used to provide instances and the second to inject members. NOT_SINGLETON
    // means every get() builds a new activity.
    super("com.valviro.app.ui.reservations.reservationdetail.ReservationDetailActivity", "members/com.valviro.app.ui.reservations.reservationdetail.ReservationDetailActivity", NOT_SINGLETON, ReservationDetailActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    toastManager = (Binding<ToastManager>) linker.requestBinding("com.valviro.app.ui.utils.ToastManager", ReservationDetailActivity.class, getClass().getClassLoader());
    presenter = (Binding<ReservationDetailPresenter>) linker.requestBinding("com.valviro.app.ui.reservations.reservationdetail.ReservationDetailPresenter", ReservationDetailActivity.class, getClass().getClassLoader());
    // The members/ key asks only for AuthenticatedActivity's field injection, not for a way to
    // construct one.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", ReservationDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(toastManager);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override public ReservationDetailActivity get() {
    ReservationDetailActivity result = new ReservationDetailActivity();
    // Creates the activity with its no-argument constructor, then fills it through the same path
    // used to inject an existing instance.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ReservationDetailActivity object) {
    object.toastManager = toastManager.get();
    object.presenter = presenter.get();
    // The subclass fields are set first, then the superclass's injected members.
    supertype.injectMembers(object);
  }
}
