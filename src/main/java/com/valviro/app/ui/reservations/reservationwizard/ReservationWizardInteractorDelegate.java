/*
 * Starts the three reservation interactors for the wizard. Each method copies its arguments onto
 * an interactor given at construction and hands that same object to the executor. The methods
 * return nothing, so results do not come back through this class.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import com.torravio.valviro.core.interactors.DayAvailabilityInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PerformReservationInteractor;
import com.torravio.valviro.core.interactors.ReservationsAvailabilityInteractor;

import java.util.Date;

public class ReservationWizardInteractorDelegate {

  /**
   * Shared by all three methods to run whichever interactor was just configured.
   */
  private final InteractorExecutor interactorExecutor;
  private final ReservationsAvailabilityInteractor availabilityInteractor;
  private final DayAvailabilityInteractor dayAvailabilityInteractor;
  private final PerformReservationInteractor performReservationInteractor;

  public ReservationWizardInteractorDelegate(InteractorExecutor interactorExecutor,
      ReservationsAvailabilityInteractor availabilityInteractor,
      DayAvailabilityInteractor dayAvailabilityInteractor,
      PerformReservationInteractor performReservationInteractor) {
    this.interactorExecutor = interactorExecutor;
    this.availabilityInteractor = availabilityInteractor;
    this.dayAvailabilityInteractor = dayAvailabilityInteractor;
    this.performReservationInteractor = performReservationInteractor;
  }

  /**
   * Asks for a unity's reservation availability; the same interactor object is reconfigured on
   * every call rather than a new one being created.
   */
  public void executeGetAvailabilityInteractor(String unityId) {
    availabilityInteractor.setUnityId(unityId);
    interactorExecutor.execute(availabilityInteractor);
  }

  /**
   * Sets both the unity and the day before execution, so the interactor runs with the pair from
   * this call.
   */
  public void executeGetDayAvailabilityInteractor(String unityId, Date day) {
    dayAvailabilityInteractor.setUnityId(unityId);
    dayAvailabilityInteractor.setDate(day);
    interactorExecutor.execute(dayAvailabilityInteractor);
  }

  /**
   * All booking fields are passed in one setData call, replacing whatever a previous call had set.
   */
  public void executePerformReservationInteractor(String unityId, Date date, String time,
      int guests) {
    performReservationInteractor.setData(unityId, date, time, guests);
    interactorExecutor.execute(performReservationInteractor);
  }
}
