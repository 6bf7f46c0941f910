/*
 * Runs the injected MissionAndPrinciplesRequest and posts its response on the bus inside a
 * MissionAndPrinciplesEvent.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.MissionAndPrinciplesEvent;
import com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MissionAndPrinciplesInteractor extends Interactor {

    private MissionAndPrinciplesRequest missionAndPrinciplesRequest;
    private Bus bus;

    @Inject
    public MissionAndPrinciplesInteractor(Bus bus, MissionAndPrinciplesRequest
            missionAndPrinciplesRequest){
        this.missionAndPrinciplesRequest = missionAndPrinciplesRequest;
        this.bus = bus;

    }

    @Override
    public void execute() {

        ServerResponse serverResponse = missionAndPrinciplesRequest.execute();
        // The response is forwarded as is, including a null one, with no success check here.
        bus.post(new MissionAndPrinciplesEvent(serverResponse));
    }
}
