/*
 * Request for one day's availability of a unit, built by direct constructor call since it has no
 * @Inject constructor. The caller sets the unit id and date first; both are null until their
 * setters run.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class DayAvailabilityRequest extends ServerRequest {

    private ApiClient apiClient;
    private String unityId;
    private String date;

    public DayAvailabilityRequest(Bus bus, ApiClient apiClient) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUnityId(String unityId) {
        this.unityId = unityId;
    }

    public void setDate(String startDate) {
        this.date = startDate;
    }

    @Override
    protected ServerResponse performRequest() {
        // The one date is sent as both start and end, so the query covers that single day.
        return apiClient.getDayAvailability(unityId, date, date);
    }
}
