package com.valviro.app.ui.reservations.myreservations;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for MyReservationsModule; it has none, only the
 * activity it injects.
 */
public final class MyReservationsModule$$ModuleAdapter extends ModuleAdapter<MyReservationsModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.reservations.myreservations.MyReservationsActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MyReservationsModule$$ModuleAdapter() {
    super(MyReservationsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public MyReservationsModule newModule() {
    return new MyReservationsModule();
  }
}
