/*
 * Converts reservation data received from the server into domain objects. Availability responses
 * become ReservationAvailability, holding dates keyed by parsed Date, guest counts, lunch and
 * dinner times and a maximum date. Server reservations become Reservation objects. Every date
 * string is read through the injected SimpleDateFormat, and a string it cannot parse yields null,
 * so unparseable days are dropped and an unparseable maximum date becomes a null max date. Unity
 * details on a reservation are handed to ServerUnityDataMapper.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.data.ReservationAvailability;
import com.torravio.valviro.core.data.ReservationSchedule;
import com.torravio.valviro.core.data.ReservationStatus;
import com.torravio.valviro.core.data.ReservationTimetable;
import com.torravio.valviro.core.server.models.ServerDayAvailability;
import com.torravio.valviro.core.server.models.ServerDaySchedule;
import com.torravio.valviro.core.server.models.ServerReservation;
import com.torravio.valviro.core.server.models.ServerReservationAvailability;
import com.torravio.valviro.core.server.models.ServerReservationTimetable;
import com.torravio.valviro.core.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServerReservationsDataMapper {
  /**
   * The caller supplies the pattern; it decides how every schedule key and maximum-date string is
   * read, so keys in any other format are lost.
   */
  private SimpleDateFormat dateFormat;
  private ServerUnityDataMapper unityDataMapper;

  public ServerReservationsDataMapper(SimpleDateFormat dateFormat, ServerUnityDataMapper unityDataMapper) {
    this.dateFormat = dateFormat;
    this.unityDataMapper = unityDataMapper;
  }

  /**
   * Handles the response whose schedule is a plain day-to-status map, so each resulting date maps
   * to a null schedule; this overload is the only one that copies the acceptReservations flag.
   */
  public ReservationAvailability mapAvailabilityFromServer(ServerReservationAvailability availability) {
    ReservationAvailability availableDates = new ReservationAvailability();

    availableDates.setAvailableDates(mapDates(availability.getSchedule()));
    availableDates.setAvailableGuests(mapGuests(availability.getGuests()));
    availableDates.setAvailableTimes(mapTimes(availability.getTimetable()));
    availableDates.setMaxDate(mapMaxDate(availability.getMaximumDateForReservation()));
    availableDates.setAcceptReservations(availability.isAcceptReservations());

    return availableDates;
  }

  /**
   * Keeps only the days marked as "available", without a schedule.
   *
   * @param schedule Map<String, String>
   * @return HashMap<Date, ReservationSchedule>
   */
  private HashMap<Date, ReservationSchedule> mapDates(Map<String, String> schedule) {
    HashMap<Date, ReservationSchedule> dates = new HashMap<Date, ReservationSchedule>();

    Set<String> keys = schedule.keySet();

    for (String key : keys) {
      // The status must equal "available" exactly, case included; for example {d1: "available",
      // d2: "full"} keeps only d1's Date.
      if (schedule.get(key).equals("available")) {
        Date date = convertToDate(key);

        if (date != null) {
          // HashMap compares Date keys by their millisecond value, so two strings that parse to
          // the same instant collapse into one entry.
          dates.put(date, null);
        }
      }
    }

    return dates;
  }

  /**
   * ParseException is swallowed and turned into null, which callers treat as "skip this day" or
   * "no maximum date".
   */
  private Date convertToDate(String dateStr) {
    try {

      return dateFormat.parse(dateStr);
    } catch (ParseException e) {

      return null;
    }
  }

  private List<Integer> mapGuests(List<Integer> guests) {
    List<Integer> availableGuests = new ArrayList<Integer>();

    // Copies into a new list so the domain object does not hold the server model's list instance.
    for (Integer guest : guests) {
      availableGuests.add(guest);
    }

    return availableGuests;
  }

  private ReservationTimetable mapTimes(ServerReservationTimetable timetable) {
    List<String> lunch = new ArrayList<String>();

    for (String time : timetable.getLunch()) {
      lunch.add(time);
    }

    List<String> dinner = new ArrayList<String>();

    for (String time : timetable.getDinner()) {
      dinner.add(time);
    }

    // Lunch and dinner times keep their server order, each in its own new list.
    return new ReservationTimetable(lunch, dinner);
  }

  private Date mapMaxDate(String date) {
    return convertToDate(date);
  }

  /**
   * @param availability ServerDayAvailability
   * @return ReservationAvailability
   */
  public ReservationAvailability mapAvailabilityFromServer(ServerDayAvailability availability) {
    ReservationAvailability availableDates = new ReservationAvailability();

    // Unlike the other overload, each day keeps its own lunch and dinner schedule, and
    // acceptReservations is never set, so it keeps ReservationAvailability's default.
    availableDates.setAvailableDates(mapDayDates(availability.getSchedule()));
    availableDates.setAvailableGuests(mapGuests(availability.getGuests()));
    availableDates.setAvailableTimes(mapTimes(availability.getTimetable()));
    availableDates.setMaxDate(mapMaxDate(availability.getMaximumDateForReservation()));

    return availableDates;
  }

  /**
   * @param schedule Map<String, ServerDaySchedule>
   * @return Map<Date, ReservationSchedule>
   */
  private HashMap<Date, ReservationSchedule> mapDayDates(Map<String, ServerDaySchedule> schedule) {
    HashMap<Date, ReservationSchedule> dates = new HashMap<Date, ReservationSchedule>();

    Set<String> scheduleKeys = schedule.keySet();

    for (String day : scheduleKeys) {
      Date date = convertToDate(day);

      // A key that does not parse is skipped rather than stored under a null Date key.
      if (date == null) {
        continue;
      }

      ReservationSchedule daySchedule = mapSchedule(schedule.get(day));

      dates.put(date, daySchedule);
    }

    return dates;
  }

  /**
   * Fills both the combined schedule and the separate lunch and dinner slots from the same server
   * day, handling lunch before dinner in each case.
   */
  private ReservationSchedule mapSchedule(ServerDaySchedule daySchedule) {
    ReservationSchedule reservationSchedule = new ReservationSchedule();

    // Map all lunch time values
    reservationSchedule.putSchedule(daySchedule.getLunch());

    // Map all dinner time values
    reservationSchedule.putSchedule(daySchedule.getDinner());

    // Map all lunch time values
    reservationSchedule.putScheduleLunch(daySchedule.getLunch());

    // Map all dinner time values
    reservationSchedule.putScheduleDinner(daySchedule.getDinner());

    return reservationSchedule;
  }

  /**
   * Returns every server reservation, flags as new each one whose getVipsReservationId value is
   * absent from existingReservations, then sorts by Reservation's natural ordering. Example: with
   * existing ids {A, B}, server reservations C and A both come back, and only C is flagged new.
   */
  public List<Reservation> mapReservationsFromServer(List<ServerReservation> serverReservations, List<Reservation> existingReservations) {
    List<Reservation> reservations = new ArrayList<Reservation>(serverReservations.size());

    for (ServerReservation serverReservation : serverReservations) {
      Reservation reservation = mapReservationFromServer(serverReservation);
      if (!listContainsReservation(existingReservations, reservation)) {
        reservation.setNew(true);
      }
      reservations.add(reservation);
    }

    Collections.sort(reservations);

    return reservations;
  }

  private boolean listContainsReservation(List<Reservation> reservations, Reservation reservation) {
    // Linear scan, so the merge costs server count times existing count comparisons; equals is
    // called on the existing reservation's id.
    for (Reservation localReservation : reservations) {
      if (localReservation.getVipsReservationId().equals(reservation.getVipsReservationId())) {
        return true;
      }
    }
    return false;
  }

  public Reservation mapReservationFromServer(ServerReservation serverReservation) {
    Reservation reservation = new Reservation();

    reservation.setId(serverReservation.getId());
    reservation.setReservationDate(DateUtils.getDateFromServerString(serverReservation.getReservationDate().getDate()));
    reservation.setStatus(ReservationStatus.fromValue(serverReservation.getStatus()));
    reservation.setGuests(serverReservation.getGuests());
    reservation.setName(serverReservation.getName());
    reservation.setEmail(serverReservation.getEmail());
    reservation.setPhone(serverReservation.getPhone());
    reservation.setComments(serverReservation.getComments());
    // When the server sends no unity, the reservation's unity stays at Reservation's default.
    if (serverReservation.getUnity() != null) {
      reservation.setUnity(unityDataMapper.convertUnityFromServer(serverReservation.getUnity()));
    }
    reservation.setVipsReservationId(serverReservation.getVipsReservationId());
    return reservation;
  }
}
