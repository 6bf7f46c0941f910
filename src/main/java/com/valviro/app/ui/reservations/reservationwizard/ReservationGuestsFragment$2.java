/*
 * Runs after the help layout has been laid out. It stores the measured height used for the expand
 * and collapse animations, then hides the layout.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.view.View;

class ReservationGuestsFragment$2 implements Runnable {
  ReservationGuestsFragment$2(ReservationGuestsFragment fragment) {
    this.fragment = fragment;
  }

  final ReservationGuestsFragment fragment;

  public void run() {
    fragment.helpLayoutHeight = fragment.helpLayout.getHeight();
    fragment.helpLayout.setVisibility(View.GONE);
  }
}
