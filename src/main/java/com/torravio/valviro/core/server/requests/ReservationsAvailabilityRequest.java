/*
 * Asks ApiClient for reservation availability for one unity id; ServerRequest.execute runs
 * performRequest and turns failures into error responses.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class ReservationsAvailabilityRequest extends ServerRequest {

    private ApiClient apiClient;
    private String unityId;

    public ReservationsAvailabilityRequest(Bus bus, ApiClient apiClient) {
        super(bus);
        this.apiClient = apiClient;
    }

    /**
     * Call this before execute; until it is set, unityId is null and is passed to
     * getReservationAvailability as null.
     */
    public void setUnityId(String unityId) {
        this.unityId = unityId;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.getReservationAvailability(unityId);
    }
}
