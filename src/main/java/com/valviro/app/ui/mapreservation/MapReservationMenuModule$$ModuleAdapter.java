/*
 * Describes MapReservationMenuModule to Dagger 1: the fragment it injects, its lack of static
 * injections and included modules, and the single provides binding it contributes, which is keyed
 * by the presenter's class name.
 */
package com.valviro.app.ui.mapreservation;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifestation of {@link MapReservationMenuModule}.
 */
public final class MapReservationMenuModule$$ModuleAdapter extends ModuleAdapter<MapReservationMenuModule> {
  /**
   * The members/ prefix marks a members-injection key, so the fragment's fields are filled in
   * rather than a fragment being constructed.
   */
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.mapreservation.MapReservationsMenuFragment",
      };
  private static final Class<?>[] STATIC_INJECTIONS = {
      };
  private static final Class<?>[] INCLUDES = {
      };

  public MapReservationMenuModule$$ModuleAdapter() {
    // The flags mirror the @Module attributes: not overriding, complete, and library.
    super(MapReservationMenuModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, MapReservationMenuModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.mapreservation.MapReservationMenuPresenter", new MapReservationMenuModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter(module));
  }
}
