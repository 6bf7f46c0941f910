/*
 * Registers this module's one provides binding, for ReservationsPresenter, and names
 * ReservationsActivity as the type whose members the module may inject. The constructor flags give
 * no overrides, no includes or static injections, and mark the module complete and library.
 */
package com.valviro.app.ui.reservations.reserve;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ReservationsModule$$ModuleAdapter extends ModuleAdapter<ReservationsModule> {
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final String[] INJECTS = { "members/com.valviro.app.ui.reservations.reserve.ReservationsActivity", };
  private static final Class<?>[] INCLUDES = { };

  public ReservationsModule$$ModuleAdapter() {
    super(ReservationsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ReservationsModule module) {
    // A new provides adapter is made for each module instance, so the binding calls back into that
    // instance's method.
    map.contributeProvidesBinding("com.valviro.app.ui.reservations.reserve.ReservationsPresenter", new ReservationsModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter(module));
  }
}
