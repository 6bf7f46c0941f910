/*
 * Forwards a help card call click to the wizard callback, which onAttach sets on the fragment.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.views.HelpCard;

class ReservationGuestsFragment$1 implements HelpCard.OnCallClickListener {
  ReservationGuestsFragment$1(ReservationGuestsFragment fragment) {
    this.fragment = fragment;
  }

  final ReservationGuestsFragment fragment;

  public void onHelpCardCallClick() {
    fragment.callback.onCallClicked();
  }
}
