package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;
import com.valviro.app.ui.utils.ToastManager;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ReservationWizardActivity>} implementation which satisfies various members
 * injections and provides the instances that also need to be satisfied.
 * <p>
 * Note that this implementation does not support method or constructor
 * injections, which means that instances supported with this implementation
 * must only use field injections.
 *
 */
public final class ReservationWizardActivity$$InjectAdapter extends Binding<ReservationWizardActivity> implements MembersInjector<ReservationWizardActivity>, Provider<ReservationWizardActivity> {
  private Binding<FacebookEventsLogger> facebookEventsLogger;
  private Binding<ReservationWizardPresenter> presenter;
  private Binding<ToastManager> toastManager;
  private Binding<Provider<ImageLoaderWrapper>> imageLoaderWrapperProvider;
  private Binding<AuthenticatedActivity> supertype;

  public ReservationWizardActivity$$InjectAdapter() {
    // The first key is used for provision and the second for members injection. false marks the
    // binding as not a singleton.
    super("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardActivity", "members/com.valviro.app.ui.reservations.reservationwizard.ReservationWizardActivity", false, ReservationWizardActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    facebookEventsLogger = (Binding<FacebookEventsLogger>) linker.requestBinding("com.valviro.app.ui.common.facebookevents.FacebookEventsLogger", ReservationWizardActivity.class, getClass().getClassLoader());
    presenter = (Binding<ReservationWizardPresenter>) linker.requestBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardPresenter", ReservationWizardActivity.class, getClass().getClassLoader());
    toastManager = (Binding<ToastManager>) linker.requestBinding("com.valviro.app.ui.utils.ToastManager", ReservationWizardActivity.class, getClass().getClassLoader());
    imageLoaderWrapperProvider = (Binding<Provider<ImageLoaderWrapper>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoaderWrapper>", ReservationWizardActivity.class, getClass().getClassLoader());
    // The supertype is requested with mustHaveInjections false and library true, so linking does
    // not fail if AuthenticatedActivity has nothing to inject.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", ReservationWizardActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather transitive dependencies for a given set of
   * methods and field injections.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes to injectMembersBindings and nothing to getBindings, because only fields are
    // injected and no constructor is.
    injectMembersBindings.add(facebookEventsLogger);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(toastManager);
    injectMembersBindings.add(imageLoaderWrapperProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance.
   */
  @Override
  public ReservationWizardActivity get() {
    // The activity is built with its no-argument constructor and then field-injected.
    ReservationWizardActivity result = new ReservationWizardActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.  This includes injecting parent class
   * fields.
   */
  @Override
  public void injectMembers(ReservationWizardActivity object) {
    // This class's fields are set first, then the supertype fills the fields declared in
    // AuthenticatedActivity.
    object.facebookEventsLogger = facebookEventsLogger.get();
    object.presenter = presenter.get();
    object.toastManager = toastManager.get();
    object.imageLoaderWrapperProvider = imageLoaderWrapperProvider.get();
    supertype.injectMembers(object);
  }

}
