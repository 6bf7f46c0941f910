/*
 * Wraps a server response and, when given a ServerOrderCheckIn model, turns it into an
 * OrderCheckIn data object carrying only its check-in value.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.OrderCheckIn;
import com.torravio.valviro.core.server.models.ServerOrderCheckIn;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class OrderCheckInEvent extends ServerEvent {
    private OrderCheckIn orderCheckIn;

    public OrderCheckInEvent(ServerResponse response) {
        super(response);
    }

    /**
     * serverCheckin must not be null, because its getter is called directly; the one-argument
     * constructor leaves orderCheckIn null instead.
     */
    public OrderCheckInEvent(ServerResponse response, ServerOrderCheckIn serverCheckin) {
        super(response);
        this.orderCheckIn = new OrderCheckIn();
        this.orderCheckIn.setCheckIn(serverCheckin.getCheckIn());
    }

    public OrderCheckIn getOrderCheckIn() {
        return orderCheckIn;
    }
}
