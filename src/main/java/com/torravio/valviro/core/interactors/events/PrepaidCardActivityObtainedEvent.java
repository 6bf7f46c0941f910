/*
 * Carries a server response and a list of PrepaidCardActivityData; when built with only the
 * response, getData returns null.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.PrepaidCardActivityData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class PrepaidCardActivityObtainedEvent extends ServerEvent {

    private List<PrepaidCardActivityData> data;

    public PrepaidCardActivityObtainedEvent(ServerResponse response) {
        super(response);
    }

    public PrepaidCardActivityObtainedEvent(ServerResponse response, List<PrepaidCardActivityData> data) {
        // Reuses the response-only constructor before storing the list reference.
        this(response);
        this.data = data;
    }

    public List<PrepaidCardActivityData> getData() {
        return data;
    }

}
