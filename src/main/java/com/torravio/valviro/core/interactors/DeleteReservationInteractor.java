/*
 * Deletes a reservation on the server. The user id is fixed in the constructor and the reservation
 * id comes from setData. execute puts both on the request, sends it, and posts a
 * DeleteReservationEvent with the response.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.DeleteReservationEvent;
import com.torravio.valviro.core.server.requests.DeleteReservationRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class DeleteReservationInteractor extends Interactor {

    private final Bus bus;
    private final DeleteReservationRequest request;

    private String userId;
    private String reservationId;

    public DeleteReservationInteractor(Bus bus, DeleteReservationRequest request, String userId) {
        this.bus = bus;
        this.request = request;
        this.userId = userId;
    }

    /**
     * Can be called again to reuse the interactor for another reservation of the same user.
     */
    public void setData(String reservationId) {
        this.reservationId = reservationId;
    }

    @Override
    public void execute() {
        request.setUserId(userId);
        request.setReservationId(reservationId);

        ServerResponse response = request.execute();
        DeleteReservationEvent event = new DeleteReservationEvent(response);

        // The event is posted for success and failure alike; subscribers read the outcome from the
        // response.
        bus.post(event);
    }
}
