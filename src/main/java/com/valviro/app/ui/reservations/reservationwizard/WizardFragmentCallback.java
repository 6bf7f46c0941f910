/*
 * Lets wizard pages report a model change, with whether proceeding is allowed, and request a call.
 */
package com.valviro.app.ui.reservations.reservationwizard;

public interface WizardFragmentCallback {

    void onModelChanged(boolean canProceed);

    void onCallClicked();
}
