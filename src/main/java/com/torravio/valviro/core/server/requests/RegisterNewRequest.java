/*
 * Sends a new-user registration through ApiClient.registerNew. Its payload arrives through the
 * RegisterRequest setData contract, so callers can hold it as any RegisterRequest.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.torravio.valviro.core.server.models.ServerRegisterNewData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RegisterNewRequest extends RegisterRequest {

    private ApiClient apiClient;
    private ServerRegisterNewData data;

    @Inject
    public RegisterNewRequest(ApiClient apiClient, Bus bus){
        super(bus);
        this.apiClient = apiClient;
    }

    @Override
      public void setData(ServerRegisterData data) {
        // The cast throws ClassCastException for any ServerRegisterData that is not a
        // ServerRegisterNewData.
        this.data = (ServerRegisterNewData) data;
    }

    public ServerRegisterNewData getData() { return data; }

    @Override
    protected ServerResponse performRequest() {
       System.out.print(data);
        // Sends whatever setData last stored, which is null if setData was never called.
        return apiClient.registerNew(data);
    }
}
