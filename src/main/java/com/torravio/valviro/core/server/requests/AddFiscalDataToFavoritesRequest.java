/*
 * Adds fiscal data to a user's favorites on the server. The user id and an
 * AddFiscalDataToFavoriteData value are set through setters, and performRequest sends both to
 * ApiClient.addFiscalDataToFavourite.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.AddFiscalDataToFavoriteData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddFiscalDataToFavoritesRequest extends ServerRequest {

    private final ApiClient apiClient;
    /**
     * Null until setServerAddFiscalDataToFavoriteData is called.
     */
    private AddFiscalDataToFavoriteData addFiscalDataToFavoriteData;
    private String userId;

    @Inject
    public AddFiscalDataToFavoritesRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    @Override
    protected ServerResponse performRequest() {
        // Passes the fields as they stand when the request runs, so both setters should be called
        // first.
        return apiClient.addFiscalDataToFavourite(userId, addFiscalDataToFavoriteData);
    }

    /**
     * Replaces any earlier value; only the last one set is sent.
     */
    public void setServerAddFiscalDataToFavoriteData(AddFiscalDataToFavoriteData  addFiscalDataToFavoriteData) {
        this.addFiscalDataToFavoriteData = addFiscalDataToFavoriteData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
