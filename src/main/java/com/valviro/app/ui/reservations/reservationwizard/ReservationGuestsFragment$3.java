/*
 * Runs after layout to split the grid width evenly across columns (600 px over 4 columns gives 150
 * px each), then fills the grid.
 */
package com.valviro.app.ui.reservations.reservationwizard;

class ReservationGuestsFragment$3 implements Runnable {
  ReservationGuestsFragment$3(ReservationGuestsFragment fragment) {
    this.fragment = fragment;
  }

  final ReservationGuestsFragment fragment;

  public void run() {
    fragment.layout.setColumnWidth(fragment.layout.getWidth() / fragment.layout.getColumnCount());
    fragment.setContent();
  }
}
