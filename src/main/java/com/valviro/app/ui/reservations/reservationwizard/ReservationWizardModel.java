/*
 * Holds the wizard's choices (unity, day, time, guest count) together with the availability
 * fetched for the unity and the step flow, and is Serializable so it survives activity recreation.
 * Choices depend on each other in order: setting the day clears time and guests, and setting the
 * time clears guests. Availability arrives in parts and is merged per day, and the query methods
 * look up the schedule of the currently selected day.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.util.Log;

import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.common.wizard.WizardFlow;
import com.torravio.valviro.core.data.ReservationAvailability;
import com.torravio.valviro.core.data.ReservationSchedule;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ReservationWizardModel implements Serializable {

  private UnityBasicViewModel unity;
  private Date date;
  private String time;
  private int guests;

  private ReservationAvailability availability;
  private ReservationWizardFlow wizardFlow;

  public UnityBasicViewModel getUnity() {
    return unity;
  }

  public void setUnity(UnityBasicViewModel unity) {
    this.unity = unity;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    // A new day invalidates the time and guests chosen for the old one; for example, picking 20:00
    // for 4 guests and then changing the day leaves time null and guests 0.
    this.date = date;
    this.time = null;
    this.guests = 0;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    // A new time clears guests, because the guest options are looked up per time.
    this.time = time;
    this.guests = 0;
  }

  public int getGuests() {
    return guests;
  }

  public void setGuests(int guests) {
    this.guests = guests;
  }

  public ReservationAvailability getAvailability() {
    return availability;
  }

  public void setAvailability(ReservationAvailability availability) {
    this.availability = availability;
  }

  /**
   * The first availability is stored as is, and later ones are merged in day by day.
   */
  public void mergeAvailability(ReservationAvailability availability) {
    if (this.availability == null) {
      this.availability = availability;
    } else {
      this.mergeAvailabilities(availability);
    }
  }

  /**
   * Writes every incoming day into the stored map, replacing a day already present; for example,
   * stored days D1, D2 and incoming days D2, D3 give D1, the new D2, and D3.
   */
  private void mergeAvailabilities(ReservationAvailability availability) {
    for (Map.Entry<Date, ReservationSchedule> entry : availability.getAvailableDates().entrySet()) {
      Map<Date, ReservationSchedule> element = this.availability.getAvailableDates();
      if (element.containsKey(entry.getKey())) {
        element.remove(entry.getKey());
      }
      element.put(entry.getKey(), entry.getValue());
    }
  }

  public WizardFlow getWizardFlow() {
    return wizardFlow;
  }

  public void setWizardFlow(WizardFlow wizardFlow) {
    // Any WizardFlow other than a ReservationWizardFlow causes a ClassCastException here, while
    // null passes through.
    this.wizardFlow = (ReservationWizardFlow) wizardFlow;
  }

  /**
   * Matches days by millisecond value rather than equals and needs a non-null schedule; it returns
   * false when no availability has been loaded.
   */
  public boolean containsAvailabilityForDateSelectedDate() {
    if (this.availability == null) {
      return false;
    }
    for (Map.Entry<Date, ReservationSchedule> entry : availability.getAvailableDates().entrySet()) {
      if (((entry.getKey()).getTime() == date.getTime()) && (entry.getValue() != null)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns null when the selected day has no schedule; the map lookup uses Date.equals.
   */
  public List<String> getLunchTimes() {
    if (!containsTimes()) return null;
    return this.availability.getAvailableDates().get(date).getLunchTimes();
  }

  public List<String> getDinnerTimes() {
    if (!containsTimes()) return null;
    return this.availability.getAvailableDates().get(date).getDinnerTimes();
  }

  private boolean containsTimes() {
    Log.e("Date", date + "");
    Log.d("getAvailable_prueba", this.availability.getAvailableDates().containsKey(date) + "");
    Log.e("Dateeeeeeeeeee", this.availability.getAvailableDates().get(date) + "");
    // True only for a non-null date that is present in the map with a non-null schedule.
    return ((date != null) && this.availability.getAvailableDates().containsKey(date) &&
        this.availability.getAvailableDates().get(date) != null);
  }

  public boolean isTimeAvailable(String time) {
    if (this.availability == null) {
      return false;
    }
    // False when no availability is loaded or the selected day has no schedule.
    ReservationSchedule schedule = this.availability.getAvailableDates().get(this.getDate());
    return (schedule != null) && schedule.hasTimeAvailability(time);
  }

  public boolean isNumberOfGuestsAvailable(int numberOfGuests) {
    if (this.availability == null) {
      return false;
    }
    ReservationSchedule schedule = this.availability.getAvailableDates().get(this.date);
    if (schedule == null) {
      return false;
    }

    // The guest options are those of the selected time, and a null list counts as unavailable.
    List<Integer> options = schedule.getGuestOptions(this.time);
    return options != null && options.contains(numberOfGuests);
  }
}
