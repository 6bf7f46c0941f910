/*
 * Checks the reservation wizard's model against availability built by hand, with no screens or
 * server involved. Two helpers make a schedule with one time slot, or none, and wrap it as the
 * availability of a single day; each test merges these into a fresh model, then picks a date, a
 * time and a number of guests and probes the model after each step. The choices form a chain,
 * since date comes before time and time before guests, and setting an earlier one clears the later
 * ones.
 */
package com.valviro.app.ui.reservations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valviro.app.ui.reservations.reservationwizard.ReservationWizardModel;
import com.torravio.valviro.core.data.ReservationAvailability;
import com.torravio.valviro.core.data.ReservationSchedule;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wizard's availability rules: the times and guests a day offers, a fully booked day, a day
 * not loaded yet, newer availability and what a new choice clears.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationWizardRulesTest {

  /**
   * FULL_DAY is exactly 86,400,000 ms, one day, after FREE_DAY, so the two keys are separate days;
   * the first test's unloaded day adds the same span once more.
   */
  private static final Date FREE_DAY = new Date(1_800_000_000_000L);
  private static final Date FULL_DAY = new Date(1_800_086_400_000L);

  /**
   * With a time, the same map from that time to its guest counts goes into both putSchedule and
   * putScheduleLunch, so getLunchTimes sees it; for example schedule("13:30", 2, 4) maps "13:30"
   * to [2, 4]. A null time leaves the schedule empty, which stands for a loaded day with no free
   * slot.
   */
  private static ReservationSchedule schedule(String time, Integer... guests) {
    ReservationSchedule schedule = new ReservationSchedule();
    if (time != null) {
      Map<String, List<Integer>> slots = new HashMap<>();
      slots.put(time, Arrays.asList(guests));
      schedule.putSchedule(slots);
      schedule.putScheduleLunch(slots);
    }
    return schedule;
  }

  /**
   * One day per availability, so each mergeAvailability call adds or replaces only that day.
   */
  private static ReservationAvailability availability(Date day, ReservationSchedule schedule) {
    Map<Date, ReservationSchedule> days = new HashMap<>();
    days.put(day, schedule);
    ReservationAvailability availability = new ReservationAvailability();
    availability.setAvailableDates(days);
    return availability;
  }

  @Test public void aDayOffersItsFreeTimesAndTheGuestsEachTimeTakes_aFullDayNone() {
    ReservationWizardModel model = new ReservationWizardModel();
    model.mergeAvailability(availability(FREE_DAY, schedule("13:30", 2, 4)));
    model.mergeAvailability(availability(FULL_DAY, schedule(null)));

    model.setDate(FREE_DAY);
    assertEquals(Collections.singletonList("13:30"), model.getLunchTimes());
    assertTrue(model.isTimeAvailable("13:30"));
    assertFalse(model.isTimeAvailable("14:00"));
    model.setTime("13:30");
    assertTrue(model.isNumberOfGuestsAvailable(4));
    assertFalse(model.isNumberOfGuestsAvailable(3));

    model.setDate(FULL_DAY);
    // A day that is in the map with an empty schedule counts as loaded and gives empty lunch
    // times, whereas a day missing from the map gives null.
    assertTrue(model.containsAvailabilityForDateSelectedDate());
    assertTrue(model.getLunchTimes().isEmpty());
    assertFalse(model.isTimeAvailable("13:30"));

    // A day whose availability is not loaded yet has to be asked for.
    model.setDate(new Date(FULL_DAY.getTime() + 86_400_000L));
    assertFalse(model.containsAvailabilityForDateSelectedDate());
    assertNull(model.getLunchTimes());
  }

  @Test public void newerAvailabilityReplacesADaysScheduleAndANewChoiceClearsTheLaterOnes() {
    ReservationWizardModel model = new ReservationWizardModel();
    model.mergeAvailability(availability(FREE_DAY, schedule("13:30", 2)));
    // The second merge for the same day replaces its schedule rather than adding to it, so 13:30
    // is no longer offered.
    model.mergeAvailability(availability(FREE_DAY, schedule("21:00", 2)));
    model.setDate(FREE_DAY);
    assertFalse(model.isTimeAvailable("13:30"));
    assertTrue(model.isTimeAvailable("21:00"));

    model.setTime("21:00");
    model.setGuests(2);
    // Choosing the same time again still resets the guests to 0, and setting the date later resets
    // both the time and the guests.
    model.setTime("21:00");
    assertEquals(0, model.getGuests());
    model.setGuests(2);
    model.setDate(FREE_DAY);
    assertNull(model.getTime());
    assertEquals(0, model.getGuests());
  }
}
