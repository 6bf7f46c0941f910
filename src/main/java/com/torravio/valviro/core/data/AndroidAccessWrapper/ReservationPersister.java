/*
 * Declares reservation storage: list reservations, save a list or a single reservation, and look
 * one up by its reservation id.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.Reservation;

import java.util.List;

public interface ReservationPersister {

    List<Reservation> getReservations();

    void saveReservations(List<Reservation> reservations);

    Reservation retrieveReserveByReservationId(String reservationId);

    void saveReservation(Reservation reservation);

}
