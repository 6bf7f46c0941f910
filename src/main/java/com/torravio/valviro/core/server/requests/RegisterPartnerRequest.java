/*
 * Registers a user with a partner by sending the payload stored by setData through
 * ApiClient.registerPartner. getData exposes that same object.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.torravio.valviro.core.server.models.ServerRegisterPartnerData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RegisterPartnerRequest extends RegisterRequest{

    private ApiClient apiClient;
    private ServerRegisterPartnerData data;

    @Inject
    public RegisterPartnerRequest(ApiClient apiClient, Bus bus){
        super(bus);
        this.apiClient = apiClient;
    }

    public ServerRegisterPartnerData getData() { return data; }

    @Override
    public void setData(ServerRegisterData data) {
        // The cast throws ClassCastException for any ServerRegisterData that is not a
        // ServerRegisterPartnerData.
        this.data = (ServerRegisterPartnerData) data;
    }

    @Override
    protected ServerResponse performRequest() {
        // Sends null if setData was never called.
        return apiClient.registerPartner(data);
    }
}
