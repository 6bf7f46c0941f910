/*
 * Registers a user without a partner. setData casts the payload and rewrites its street type from
 * a display value to the matching key taken from ResourcesAccess street options. performRequest
 * then sends that rewritten object through ApiClient.registerNoPartner, so setData must run first.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.data.StreetOption;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RegisterNoPartnerRequest extends RegisterRequest{

    private ApiClient apiClient;
    private ServerRegisterNoPartnerData data;
    private final Bus bus;
    private final ResourcesAccess resourcesAccess;

    @Inject
    public RegisterNoPartnerRequest(ApiClient apiClient, Bus bus, ResourcesAccess resourcesAccess){
        super(bus);
        this.apiClient = apiClient;
        this.bus = bus;
        this.resourcesAccess = resourcesAccess;
    }

    @Override
    public void setData(ServerRegisterData data) {
        // The cast throws ClassCastException for any other ServerRegisterData subtype.
        this.data = (ServerRegisterNoPartnerData) data;

        //TRANSFORMAR STREET VALUE en KEY
        for(StreetOption option : resourcesAccess.getStreetOptions().getAllStreetOptionsValues()){
            // The first option whose value equals the current street type wins, and its key
            // replaces the value. For example, a value "Avenue" with key "AV" becomes "AV". If
            // nothing matches, the field keeps its original text.
            if(this.data.getAddressStreetType().equals(option.getValue())){
                this.data.setAddressStreetType(option.getKey());
                // Stopping at the first match keeps the new key from being compared against later
                // options' values and rewritten a second time.
                break;
            }
        }
    }

    public ServerRegisterNoPartnerData getData() { return data; }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.registerNoPartner(data);
    }
}
