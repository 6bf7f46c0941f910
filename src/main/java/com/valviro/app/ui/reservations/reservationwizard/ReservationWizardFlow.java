/*
 * Supplies the reservation wizard's steps as a WizardFlow that can be serialized together with the
 * model.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.valviro.app.ui.common.wizard.FlowStep;
import com.valviro.app.ui.common.wizard.WizardFlow;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ReservationWizardFlow extends WizardFlow implements Serializable {
  @Override
  protected List<FlowStep> createFlowSteps() {
    // The page order is calendar, then time, then guests.
    return Arrays.asList(new FlowStep(ReservationCalendarFragment.class, true),
        new FlowStep(ReservationTimeFragment.class, true),
        new FlowStep(ReservationGuestsFragment.class, true));
  }
}
