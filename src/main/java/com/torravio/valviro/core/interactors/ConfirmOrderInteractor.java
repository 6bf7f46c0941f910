/*
 * Confirms an order. It marks the caller's order data as payment-finished, maps it to the server
 * form, sends it with the user id, and posts a ConfirmOrderEvent. On success the event also
 * carries the mapped confirmed order. Call setUserData and setConfirmOrderRequestData before
 * execute.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper;
import com.torravio.valviro.core.interactors.events.ConfirmOrderEvent;
import com.torravio.valviro.core.server.models.ConfirmOrderRequestData;
import com.torravio.valviro.core.server.models.ServerConfirmOrder;
import com.torravio.valviro.core.server.models.ServerConfirmOrderRequestData;
import com.torravio.valviro.core.server.requests.ConfirmOrderRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ConfirmOrderInteractor extends Interactor{

    private Bus bus;
    private ConfirmOrderRequest request;
    private ServerValidateOrderMapper serverValidateOrderMapper;
    private String userId;
    private ConfirmOrderRequestData requestData;

    @Inject
    public ConfirmOrderInteractor(Bus bus, ConfirmOrderRequest request, ServerValidateOrderMapper serverValidateOrderMapper) {
        this.request = request;
        this.bus = bus;
        this.serverValidateOrderMapper = serverValidateOrderMapper;
    }

    public void setUserData(String user_id){
        this.userId = user_id;
    }

    public void setConfirmOrderRequestData(ConfirmOrderRequestData requestData){
        this.requestData = requestData;
    }

    @Override
    public void execute() {
        request.setUserData(userId);
        // Sets the flag on the caller's own data object, so the object stays marked after execute
        // returns.
        requestData.setPaymentFinish(1);
        ServerConfirmOrderRequestData serverConfirmOrderRequestData = serverValidateOrderMapper.mapServerConfirmOrderRequestDataFromRequestData(requestData);
        request.setConfirmOrderRequestData(serverConfirmOrderRequestData);
        ServerResponse validateOrderResponse = request.execute();
        ConfirmOrderEvent confirmOrderEvent = new ConfirmOrderEvent(validateOrderResponse);
        // Both branches post the same event. Only the success branch first attaches the mapped
        // confirmed order.
        if(validateOrderResponse.isSuccess()){
            // A successful response's data is cast to ServerConfirmOrder, so any other data type
            // would throw ClassCastException here.
            ServerConfirmOrder serverConfirmOrder = (ServerConfirmOrder)validateOrderResponse.getData();
            confirmOrderEvent.setValidateOrder(serverValidateOrderMapper.mapConfirmOrderFromServerConfirmOrder(serverConfirmOrder));
            bus.post(confirmOrderEvent);
        }else{
            bus.post(confirmOrderEvent);
        }
    }
}
