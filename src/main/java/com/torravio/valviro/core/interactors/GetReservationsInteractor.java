/*
 * Runs the reservations request for the stored user id and merges the server list with the stored
 * reservations through the mapper. It then sorts the result, saves it and posts a
 * GetReservationsEvent holding the raw response and the merged list.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister;
import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.interactors.events.GetReservationsEvent;
import com.torravio.valviro.core.server.models.ServerReservation;
import com.torravio.valviro.core.server.requests.GetReservationsRequest;
import com.torravio.valviro.core.server.responses.GetReservationsResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Interactor to get, updates reservations that doesn´t have a place before in reservationsDDBB from
 * ServerReservations and update this info in reservationsDDBB
 */
public class GetReservationsInteractor extends
    com.torravio.valviro.core.interactors.Interactor {

  /**
   * Set only by the constructor and copied into the request at the start of every execute.
   */
  private String userId;
  private final GetReservationsRequest request;
  private final Bus bus;
  private final ServerReservationsDataMapper mapper;
  private ReservationPersister reservationPersister;

  public GetReservationsInteractor(GetReservationsRequest request, Bus bus,
      ServerReservationsDataMapper mapper, String userId,
      ReservationPersister reservationPersister) {
    this.request = request;
    this.bus = bus;
    this.mapper = mapper;
    this.userId = userId;
    this.reservationPersister = reservationPersister;
  }

  @Override public void execute() {
    request.setUserId(userId);
    ServerResponse response = request.execute();
    // Stays null when the response is not a GetReservationsResponse or its data is null or empty.
    // In that case nothing is saved and the event carries a null list.
    List<Reservation> reservations = null;
    ServerReservation[] serverReservations;
    if (response instanceof GetReservationsResponse && ((GetReservationsResponse) response).getData()
        != null && ((GetReservationsResponse) response).getData().length > 0) {
      serverReservations = ((GetReservationsResponse) response).getData();
      List<ServerReservation> listServerReservations =
          new ArrayList<>(Arrays.asList(serverReservations));
      List<Reservation> persistReservations = new ArrayList<>();
      try {
        persistReservations = reservationPersister.getReservations();
      } catch (Exception e) {
        persistReservations = new ArrayList<>();
      }
      reservations =
          mapper.mapReservationsFromServer(listServerReservations,
              persistReservations);
      // The list is sorted by Reservation's natural ordering before it is saved. The same sorted
      // list is then both stored and posted.
      Collections.sort(reservations);
      reservationPersister.saveReservations(reservations);
    }
    // The event is posted in every case, carrying the original response even when no reservations
    // were mapped.
    GetReservationsEvent event = new GetReservationsEvent(response, reservations);
    bus.post(event);
  }
}
