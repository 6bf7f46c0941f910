/*
 * Screen contract the presenter drives for confirming and completing a reservation deletion.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import com.valviro.app.ui.common.activities.RefreshableView;

public interface ReservationDetailView extends RefreshableView {

    void requestReservationDeletion();

    void notifyDeletionAndClose();
}
