/*
 * Fetches the user's associated entries from the server and posts the outcome on the Otto bus as
 * an ObtainAssociatedEvent. setUserId writes straight into the injected request, so it must be
 * called before execute. execute runs the request, turns each server record into AssociatedData
 * through the mapper, and posts one event per call whether data came back or not.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AssociatedData;
import com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper;
import com.torravio.valviro.core.interactors.events.ObtainAssociatedEvent;
import com.torravio.valviro.core.server.models.ServerAssociatedData;
import com.torravio.valviro.core.server.requests.AssociatedRequest;
import com.torravio.valviro.core.server.responses.AssociatedListResponse;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ObtainAssociatedInteractor extends Interactor {

    private Bus bus;
    private AssociatedRequest request;
    private ServerAssociatedDataMapper serverAssociatedDataMapper;

    @Inject
    public ObtainAssociatedInteractor(Bus bus,
                                      AssociatedRequest request,
                                      ServerAssociatedDataMapper serverAssociatedDataMapper) {
        this.bus = bus;
        this.request = request;
        this.serverAssociatedDataMapper = serverAssociatedDataMapper;
    }

    @Override
    public void execute() {
        ServerResponse response = request.execute();
        ObtainAssociatedEvent event = new ObtainAssociatedEvent(response);
        // With no data, the event keeps the original response but is given a new ErrorResponse,
        // which marks the failure for subscribers. With data, the response is cast to
        // AssociatedListResponse, which throws ClassCastException if the request returned another
        // response type.
        if (response.getData() != null) {
            AssociatedListResponse associatedListResponse = (AssociatedListResponse) response;
            if (associatedListResponse.getData() != null) {
                event.setAssociatedDataList(mapAssociatedData(associatedListResponse.getData()));
            } else {
                event.setResponse(new ErrorResponse());
            }
        } else {
            event.setResponse(new ErrorResponse());
        }
        // Reached on both branches, so each call to execute posts exactly one event.
        bus.post(event);
    }

    /**
     * Maps records one by one in array order. For example, three records give a three-element list
     * in the same order, and an empty array gives an empty list.
     */
    private List<AssociatedData> mapAssociatedData(ServerAssociatedData[] associatedDataArray) {
        List<AssociatedData> associatedDataList = new ArrayList<>();
        for (ServerAssociatedData associatedData : associatedDataArray) {
            associatedDataList.add(serverAssociatedDataMapper.mapAssociatedFromServer(
                    associatedData));
        }
        return associatedDataList;
    }

    /**
     * Stored on the shared request, not on the interactor, so it stays in effect for later execute
     * calls until set again.
     */
    public void setUserId(String userId) {
        request.setUserId(userId);
    }
}
