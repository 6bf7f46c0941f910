/*
 * Contract the hosting activity implements so the pager fragment can get the wizard flow and
 * report navigation and model changes.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.wizard.WizardFlow;

public interface ReservationWizardPagerFragment$Callback {
	void updateNavigationStatus(boolean previous, boolean next);

	WizardFlow getWizardFlow();

	void notifyModelChanged();
}
