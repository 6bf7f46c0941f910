/*
 * Checks a user in to an order on the server and posts an OrderCheckInEvent on the Otto bus.
 * setData stores the user and order ids on the interactor, and execute copies them into the
 * request before running it. Calling execute without setData sends null ids.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.OrderCheckInEvent;
import com.torravio.valviro.core.server.models.ServerOrderCheckIn;
import com.torravio.valviro.core.server.requests.OrderCheckInRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class OrderCheckInInteractor extends Interactor {

    private OrderCheckInRequest request;
    private Bus bus;

    private String userId;
    private String orderId;

    @Inject
    public OrderCheckInInteractor(Bus bus, OrderCheckInRequest request) {
        this.request = request;
        this.bus = bus;
    }

    public void setData(String userId, String orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    @Override
    public void execute() {
        // Copying here rather than in setData means the request gets the latest ids at each
        // execute.
        request.setData(userId, orderId);

        ServerResponse response = request.execute();

        // Only on success is getData cast to ServerOrderCheckIn and attached to the event. A
        // failed response is posted alone.
        if (response.isSuccess()) {
            ServerOrderCheckIn checkInData = (ServerOrderCheckIn) response.getData();
            bus.post(new OrderCheckInEvent(response, checkInData));
        } else {
            bus.post(new OrderCheckInEvent(response));
        }
    }
}
