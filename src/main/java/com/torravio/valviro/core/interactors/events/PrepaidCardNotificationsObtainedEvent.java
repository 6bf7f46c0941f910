/*
 * Carries a server response and a list of VIPSNotification values; with only the response, getData
 * returns null.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.VIPSNotification;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class PrepaidCardNotificationsObtainedEvent extends ServerEvent {

    private List<VIPSNotification> data;

    public PrepaidCardNotificationsObtainedEvent(ServerResponse response) {
        super(response);
    }

    public PrepaidCardNotificationsObtainedEvent(ServerResponse response, List<VIPSNotification> data) {
        // Chains to the one-argument constructor, then stores the list as given.
        this(response);
        this.data = data;
    }

    public List<VIPSNotification> getData() {
        return data;
    }

}
