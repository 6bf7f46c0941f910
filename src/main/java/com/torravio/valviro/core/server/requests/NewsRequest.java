/*
 * Loads news by returning ApiClient.getNews's response unchanged. apiClient is protected, so
 * subclasses that override performRequest can use it directly.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class NewsRequest extends ServerRequest {

    protected ApiClient apiClient;

    @Inject
    public NewsRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.getNews();
    }
}
