/*
 * Sends edited personal data to the server through ModifyPersonalDataRequest and posts the
 * response on the bus inside a ModifiedProfileDataEvent. Before sending, setData rewrites the
 * street type from its display value to its option key using ResourcesAccess. setUserId and
 * setData must both be called before execute, and on a successful response the session's document
 * id is updated.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.StreetOption;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ModifyPersonalDataInteractor extends Interactor {

    private ModifyPersonalDataRequest request;
    private Bus bus;
    private String userId;
    private ServerRegisterNoPartnerData data;
    private ResourcesAccess resourcesAccess;
    private SessionManager sessionManager;

    @Inject
    public ModifyPersonalDataInteractor(Bus bus,
                                        ModifyPersonalDataRequest request,
                                        SessionManager sessionManager,
                                        ResourcesAccess resourcesAccess) {
        this.request = request;
        this.bus = bus;
        this.sessionManager = sessionManager;
        this.resourcesAccess = resourcesAccess;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Requires non-null data with a non-null street type, since equals is called on that value.
     * The loop stops at the first option whose value matches, so with an option (key K, value V),
     * a street type of V becomes K. If nothing matches, the value is left as it is.
     */
    public void setData(ServerRegisterNoPartnerData data) {
        this.data = data;
        // Replace the street type's display value with its key
        for(StreetOption option : resourcesAccess.getStreetOptions().getAllStreetOptionsValues()) {
            if(this.data.getAddressStreetType().equals(option.getValue())) {
                this.data.setAddressStreetType(option.getKey());
                break;
            }
        }
    }

    @Override
    public void execute() {
        // The user id and data must be on the request before it executes, because the request
        // reads them when it runs.
        request.setUserId(userId);
        request.setData(data);
        Gson gson  = new Gson();
        gson.toJson(this.data);
        ServerResponse serverResponse = request.execute();
        // The session's document id is updated only when the server reports success, and the event
        // is posted either way.
        if(serverResponse.isSuccess()) sessionManager.setDocumentId(this.data.getDocumentId());
        bus.post(new ModifiedProfileDataEvent(serverResponse));
    }
}
