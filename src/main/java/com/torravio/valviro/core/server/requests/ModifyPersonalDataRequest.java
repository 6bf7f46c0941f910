/*
 * Sends profile changes to ApiClient.updateProfile, pairing the user id with the
 * ServerRegisterNoPartnerData object from setData. Both stay null until their setters run and are
 * passed to the client as they are, so callers set them before the request is performed.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ModifyPersonalDataRequest extends ServerRequest {

    private final ApiClient apiClient;
    private ServerRegisterNoPartnerData data;
    private String userId;


    @Inject
    public ModifyPersonalDataRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.updateProfile(userId,data);
    }

    /**
     * Returns the same object given to setData, so changes made through it are sent by the next
     * update.
     */
    public ServerRegisterNoPartnerData getData() {
        return data;
    }

    public void setData(ServerRegisterNoPartnerData data) {
        this.data = data;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }
}
