/*
 * Cancels the order currently held in the shared BaseOrderRequestData. execute does nothing unless
 * an order is present. When there is one, it fills the request with the stored user id, the order,
 * and delete data mapped in two steps from the order data. It then sends the request, posts a
 * DeleteOrderEvent with the response, and resets the order data.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper;
import com.torravio.valviro.core.interactors.events.DeleteOrderEvent;
import com.torravio.valviro.core.server.models.DeleteOrderRequestData;
import com.torravio.valviro.core.server.models.ServerDeleteOrderRequestData;
import com.torravio.valviro.core.server.requests.DeleteOrderRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DeleteOrderInteractor extends Interactor {
    private Bus bus;
    private DeleteOrderRequest request;
    private ServerDeleteOrderMapper serverDeleteOrderMapper;
    private BaseOrderRequestData baseOrderRequestData;
    private StringPreference userIdPreference;

    @Inject
    public DeleteOrderInteractor(Bus bus, DeleteOrderRequest request,
        ServerDeleteOrderMapper serverDeleteOrderMapper, BaseOrderRequestData baseOrderRequestData,
        StringPreference userIdPreference) {
        this.request = request;
        this.bus = bus;
        this.serverDeleteOrderMapper = serverDeleteOrderMapper;
        this.baseOrderRequestData = baseOrderRequestData;
        this.userIdPreference = userIdPreference;
    }

    @Override
    public void execute() {

        // With no order, no request is sent and no event is posted, so a subscriber waiting for
        // DeleteOrderEvent gets nothing.
        if (!TextUtils.isEmpty(baseOrderRequestData.getOrder())) {
            initRequestData();
            ServerResponse response = request.execute();
            DeleteOrderEvent event = new DeleteOrderEvent(response);
            bus.post(event);

            // Reset runs after the request is sent and the event posted, whether or not the server
            // succeeded. The next execute then sees an empty order and does nothing.
            resetOrderRequestData();
        }
    }

    private void resetOrderRequestData() {
        baseOrderRequestData.reset();
    }

    private void initRequestData() {
        // The user id is read from the preference on each execute rather than held in a field, so
        // a changed value is picked up on the next call.
        request.setUserData(userIdPreference.get());
        request.setOrderData(baseOrderRequestData.getOrder());

        // The mapping goes in two steps: order data to a DeleteOrderRequestData, then to the
        // ServerDeleteOrderRequestData form the request takes. Both steps must run before reset,
        // which clears the source.
        DeleteOrderRequestData deleteOrderRequestData =
            serverDeleteOrderMapper.mapDeleteOrderRequestDataFromValidateOrder(
                baseOrderRequestData);
        ServerDeleteOrderRequestData serverRequestData =
            serverDeleteOrderMapper.mapFromDeleteOrderRequestData(deleteOrderRequestData);
        request.setDeleteOrderRequestData(serverRequestData);
    }
}
