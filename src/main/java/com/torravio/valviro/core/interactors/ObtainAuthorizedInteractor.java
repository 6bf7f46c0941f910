/*
 * Loads the user's authorized entries from the server and announces the result as an
 * ObtainAuthorizedEvent on the Otto bus. The user id is pushed straight into the injected request
 * by setUserId, which must come before execute. execute then runs the request, maps each
 * ServerAuthorizedData to AuthorizedData, and posts one event per call on both the success path
 * and the error path.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.interactors.events.ObtainAuthorizedEvent;
import com.torravio.valviro.core.server.models.ServerAuthorizedData;
import com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest;
import com.torravio.valviro.core.server.responses.AuthorizedListResponse;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ObtainAuthorizedInteractor extends Interactor {

    private Bus bus;
    private ObtainAuthorizedRequest request;
    private ServerAuthorizedDataMapper serverAuthorizedDataMapper;

    @Inject
    public ObtainAuthorizedInteractor(Bus bus,
                                      ObtainAuthorizedRequest request,
                                      ServerAuthorizedDataMapper serverAuthorizedDataMapper) {
        this.bus = bus;
        this.request = request;
        this.serverAuthorizedDataMapper = serverAuthorizedDataMapper;
    }

    @Override
    public void execute() {
        ServerResponse response = request.execute();
        ObtainAuthorizedEvent event = new ObtainAuthorizedEvent(response);
        // Missing data leaves the event with a fresh ErrorResponse. Present data is cast to
        // AuthorizedListResponse, which throws ClassCastException if the request returned any
        // other response type.
        if (response.getData() != null) {
            AuthorizedListResponse authorizedListResponse = (AuthorizedListResponse) response;
            if (authorizedListResponse.getData() != null) {
                event.setAuthorizedDataList(mapAuthorizedData(authorizedListResponse.getData()));
            } else {
                event.setResponse(new ErrorResponse());
            }
        } else {
            event.setResponse(new ErrorResponse());
        }
        // Posted after either branch, so subscribers get one event for each execute.
        bus.post(event);
    }

    /**
     * Keeps the server's order. For example, an array of two records yields a two-element list in
     * that order, and an empty array yields an empty list.
     */
    private List<AuthorizedData> mapAuthorizedData(ServerAuthorizedData[] authorizedDataArray) {
        List<AuthorizedData> authorizedDataList = new ArrayList<>();
        for (ServerAuthorizedData authorizedData : authorizedDataArray) {
            authorizedDataList.add(serverAuthorizedDataMapper.mapAuthorizedFromServer(
                    authorizedData));
        }
        return authorizedDataList;
    }

    /**
     * The value lives on the request object, so it applies to every later execute until it is set
     * again.
     */
    public void setUserId(String userId) {
        request.setUserId(userId);
    }
}
