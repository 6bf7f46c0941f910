package com.valviro.app.ui.reservations.reservationwizard;

/**
 * Runs after layout, once the grid has a real width.
 */
class ReservationGuestsFragment$3 implements Runnable {
  ReservationGuestsFragment$3(ReservationGuestsFragment fragment) {
    theResult = fragment;
  }

  final ReservationGuestsFragment theResult;

  public void run() {
    // Integer division, e.g. 610 / 4 = 152 px. getColumnCount must not be 0.
    theResult.layout.setColumnWidth(theResult.layout.getWidth() / theResult.layout.getColumnCount());
    theResult.setContent();
  }
}
