/*
 * Adds a recharge to a user's favorites. The user id and an AddRechargeToFavoriteData value are
 * set first, and performRequest sends both to ApiClient.addRechargeToFavorites.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.AddRechargeToFavoriteData;
import com.torravio.valviro.core.server.responses.AddRechargeToFavoritesResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddRechargeToFavoriteRequest extends ServerRequest {

    private ApiClient apiClient;
    private String userId;

    /**
     * Sent as is; null until setData is called.
     */
    private AddRechargeToFavoriteData data;

    @Inject
    public AddRechargeToFavoriteRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setData(AddRechargeToFavoriteData data) {
        this.data = data;
    }

    /**
     * Narrows the return type to AddRechargeToFavoritesResponse, so callers of this class need no
     * cast.
     */
    @Override
    protected AddRechargeToFavoritesResponse performRequest() {
        return apiClient.addRechargeToFavorites(userId, data);
    }
}
