/*
 * Screen operations the wizard presenter calls; blockWizard and unBlockWizard bracket
 * day-availability and reservation requests.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.activities.RefreshableView;

public interface ReservationWizardView extends RefreshableView {

    void blockWizard();
    void unBlockWizard();

    void showErrorOnPerformingReservation();

    void showReservationNotAllowed();
    void resetWizard();

    void loadWizard();

    void showReservationConfirmation();
}
