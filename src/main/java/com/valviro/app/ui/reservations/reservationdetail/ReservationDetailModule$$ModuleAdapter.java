/*
 * Registers ReservationDetailModule with the dependency graph. It declares which classes the
 * module may inject, creates module instances and contributes two provider bindings. Those are a
 * presenter binding and a view binding, each keyed by the fully qualified name of the type it
 * provides.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for ReservationDetailModule.
 */
public final class ReservationDetailModule$$ModuleAdapter extends ModuleAdapter<ReservationDetailModule> {
  /**
   * Keys prefixed with members/ refer to field injection of the activity and the fragment,
   * mirroring the module annotation's injects list.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.reservations.reservationdetail.ReservationDetailActivity", "members/com.valviro.app.ui.reservations.reservationdetail.ReservationDetailFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ReservationDetailModule$$ModuleAdapter() {
    // The complete and library flags match the module annotation's library = true.
    super(ReservationDetailModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public ReservationDetailModule newModule() {
    return new ReservationDetailModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ReservationDetailModule module) {
    // Both adapters share the same module instance, so their provide methods run on one object.
    map.contributeProvidesBinding("com.valviro.app.ui.reservations.reservationdetail.ReservationDetailPresenter", new ReservationDetailModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.reservations.reservationdetail.ReservationDetailView", new ReservationDetailModule$$ModuleAdapter$ProvideModuleProvidesAdapter(module));
  }
}
