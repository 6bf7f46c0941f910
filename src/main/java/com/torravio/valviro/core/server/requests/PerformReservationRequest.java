/*
 * Submits a new reservation through ApiClient as a ServerRequest. The user id and reservation data
 * come through two separate setters, and both should be set before performRequest, which passes
 * them straight to performReservation.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.NewReservationRequestData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class PerformReservationRequest extends ServerRequest {
    private String userId;
    private NewReservationRequestData newReservationRequestData;
    private ApiClient apiClient;

    public PerformReservationRequest(Bus bus, ApiClient apiClient) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNewReservationRequestData(NewReservationRequestData newReservationRequestData) {
        this.newReservationRequestData = newReservationRequestData;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.performReservation(userId, newReservationRequestData);
    }
}
