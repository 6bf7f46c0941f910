/*
 * Fetches reservation availability for one unit from the server, maps a typed response into a
 * ReservationAvailability and posts both the raw response and the mapped value on the bus. Its
 * constructor carries no @Inject, so whoever creates it must supply the bus, request and mapper.
 * setUnityId writes straight into the request, so it must be called before execute.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.ReservationAvailability;
import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.interactors.events.ReservationAvailabilityEvent;
import com.torravio.valviro.core.server.requests.ReservationsAvailabilityRequest;
import com.torravio.valviro.core.server.responses.ReservationsAvailabilityResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class ReservationsAvailabilityInteractor extends Interactor{

	private Bus bus;
	private ReservationsAvailabilityRequest availabilityRequest;
	private ServerReservationsDataMapper dataMapper;

	public ReservationsAvailabilityInteractor(Bus bus, ReservationsAvailabilityRequest availabilityRequest, ServerReservationsDataMapper dataMapper) {
		this.bus = bus;
		this.availabilityRequest = availabilityRequest;
		this.dataMapper = dataMapper;
	}

	/**
	 * The id is not kept on the interactor. It lives in the request and remains there for later
	 * executes until set again.
	 */
	public void setUnityId(String unityId){
		availabilityRequest.setUnityId(unityId);
	}

	@Override public void execute() {

		final ServerResponse response = availabilityRequest.execute();
		final ReservationAvailability reservationAvailability;
		// Mapping happens only for a ReservationsAvailabilityResponse. Any other type, including
		// null, leaves availability null, so subscribers must inspect the raw response.
		if(response instanceof ReservationsAvailabilityResponse){
			final ReservationsAvailabilityResponse reservationsAvailabilityResponse = (ReservationsAvailabilityResponse)response;
			reservationAvailability = dataMapper.mapAvailabilityFromServer(reservationsAvailabilityResponse.getData());
		}else{
			reservationAvailability = null;
		}
		bus.post(new ReservationAvailabilityEvent(response, reservationAvailability));
	}
}
