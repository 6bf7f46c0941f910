/*
 * Injectable request job: the injector supplies the ApiClient and bus, the caller sets the user
 * id, and performRequest returns apiClient.getProfile for that id.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Fetches the profile of one user. setUserId must be called before the request runs.
 */
public class PersonalDataRequest extends ServerRequest {

    private final ApiClient apiClient;
    private String userId;

    @Inject
    public PersonalDataRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    @Override
    protected ServerResponse performRequest() {
        // Reads userId at call time; if it was never set, null is passed.
        return apiClient.getProfile(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
