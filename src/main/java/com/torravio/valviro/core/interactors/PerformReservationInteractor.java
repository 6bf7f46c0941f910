/*
 * Books a reservation for a fixed user and posts the server's answer as a PerformReservationEvent
 * on the Otto bus. setData builds the request payload, and execute sends it. Without a prior
 * setData call, execute passes null as the payload.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.PerformReservationEvent;
import com.torravio.valviro.core.server.models.NewReservationRequestData;
import com.torravio.valviro.core.server.requests.PerformReservationRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PerformReservationInteractor extends Interactor {

    private final Bus bus;
    private final PerformReservationRequest request;
    private final SimpleDateFormat dateFormat;
    private final String userId;

    private NewReservationRequestData reservationRequestData;

    public PerformReservationInteractor(PerformReservationRequest request, Bus bus,
            SimpleDateFormat dateFormat, String userId) {
        this.request = request;
        this.bus = bus;
        this.dateFormat = dateFormat;
        this.userId = userId;
    }

    public void setData(String unityCode, Date reservationDate, String reserveTime, int guests) {
        // Each call creates a new payload object, so a payload already handed to the request by an
        // earlier execute is not changed.
        reservationRequestData = new NewReservationRequestData();
        reservationRequestData.setUnity(unityCode);
        // Only the day part comes from the date formatter. For example, reserveTime "21:30" ends
        // up as the formatted date followed by " 21:30:00", so reserveTime is expected without
        // seconds.
        String newDate = dateFormat.format(reservationDate) + " " + reserveTime + ":00";
        reservationRequestData.setDate(newDate);
        reservationRequestData.setGuests(guests);
    }

    @Override
    public void execute() {
        request.setUserId(userId);
        request.setNewReservationRequestData(reservationRequestData);
        // The result is posted unexamined, so subscribers decide whether the reservation
        // succeeded.
        ServerResponse serverResponse = request.execute();
        bus.post(new PerformReservationEvent(serverResponse));
    }
}
