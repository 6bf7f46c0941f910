/*
 * Fetches configuration and static URLs with two requests run one after the other, then posts both
 * responses together in one ConfigResponseEvent.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.ConfigResponseEvent;
import com.torravio.valviro.core.server.requests.ConfigRequest;
import com.torravio.valviro.core.server.requests.GetStaticUrlsRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ConfigInteractor extends Interactor{

    private ConfigRequest configRequest;
    private GetStaticUrlsRequest staticUrlsRequest;
    private Bus bus;

    @Inject
    public ConfigInteractor(Bus bus,
                            ConfigRequest configRequest,
                            GetStaticUrlsRequest staticUrlsRequest) {
        this.bus = bus;
        this.configRequest = configRequest;
        this.staticUrlsRequest = staticUrlsRequest;
    }

    @Override
    public void execute() {
        ServerResponse confResponse = configRequest.execute();
        // Runs whatever the outcome of the config request, so subscribers must check each of the
        // two responses on its own.
        ServerResponse urlResponse = staticUrlsRequest.execute();
        ConfigResponseEvent event = new ConfigResponseEvent(confResponse, urlResponse);
        bus.post(event);
    }
}
