/*
 * Describes ReservationWizardModule to Dagger 1: the classes it may inject and the provider
 * adapters it contributes. getBindings creates one adapter per @Provides method, and every adapter
 * shares the module instance passed in. Each adapter is registered under the fully qualified name
 * of the type it provides, which is the key the other adapters use in their requestBinding calls.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ReservationWizardModule$$ModuleAdapter extends ModuleAdapter<ReservationWizardModule> {
  /**
   * The members/ prefix keys members injection for the activity and the four step fragments listed
   * in the module annotation.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.reservations.reservationwizard.ReservationWizardActivity", "members/com.valviro.app.ui.reservations.reservationwizard.ReservationCalendarFragment", "members/com.valviro.app.ui.reservations.reservationwizard.ReservationTimeFragment", "members/com.valviro.app.ui.reservations.reservationwizard.ReservationGuestsFragment", "members/com.valviro.app.ui.reservations.reservationwizard.ReservationSummaryFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ReservationWizardModule$$ModuleAdapter() {
    // The flags after the arrays mark the module as not overriding other bindings, as complete,
    // and as a library.
    super(ReservationWizardModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ReservationWizardModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardPresenter", new ReservationWizardModule$$ModuleAdapter$ProvideReservationsWizardPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardView", new ReservationWizardModule$$ModuleAdapter$ProvideReservationsWizardViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModel", new ReservationWizardModule$$ModuleAdapter$ProvideModelProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.common.wizard.WizardFlow", new ReservationWizardModule$$ModuleAdapter$ProvideWizardFlowProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.reservations.reservationwizard.ReservationWizardInteractorDelegate", new ReservationWizardModule$$ModuleAdapter$ProvideInteractorDelegateProvidesAdapter(module));
  }
}
