/*
 * Request job that cancels a reservation. The caller builds it with a bus and an ApiClient and
 * sets both ids; performRequest then passes them to apiClient.deleteReservation and returns that
 * ServerResponse.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

/**
 * Cancels one reservation of a user. Both ids must be set before the request runs.
 */
public class DeleteReservationRequest extends ServerRequest {
    private String userId;
    private String reservationId;
    private ApiClient apiClient;

    public DeleteReservationRequest(Bus bus, ApiClient apiClient) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    @Override
    protected ServerResponse performRequest() {
        // The ids are read only at this point, so the last values set are used; an id that was
        // never set goes through as null, because nothing here checks it.
        return apiClient.deleteReservation(userId, reservationId);
    }
}
