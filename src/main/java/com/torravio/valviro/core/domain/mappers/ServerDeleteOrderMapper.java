/*
 * Builds delete-order requests in two steps. First, an order's request data becomes a
 * DeleteOrderRequestData, with pick-up and opening times formatted as order strings by DateUtils.
 * Second, that becomes the ServerDeleteOrderRequestData, reusing the inherited item conversion.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.server.models.DeleteOrderRequestData;
import com.torravio.valviro.core.server.models.ServerDeleteOrderRequestData;
import com.torravio.valviro.core.utils.DateUtils;

public class ServerDeleteOrderMapper extends ServerValidateOrderMapper {

    /**
     * Times arrive as already formatted strings and are copied as they are. Items are converted by
     * mapServerRequestItemsFromRequestItems from ServerValidateOrderMapper. Pending amount is the
     * one field copied here that mapDeleteOrderRequestDataFromValidateOrder does not fill.
     */
    public ServerDeleteOrderRequestData mapFromDeleteOrderRequestData(DeleteOrderRequestData deleteOrderRequestData) {
        ServerDeleteOrderRequestData deleteOrderRequestDataToServer = new ServerDeleteOrderRequestData();
        deleteOrderRequestDataToServer.setOpeningTime(deleteOrderRequestData.getOpeningTime());
        deleteOrderRequestDataToServer.setAmount(deleteOrderRequestData.getAmount());
        deleteOrderRequestDataToServer.setOrder(deleteOrderRequestData.getOrder());
        deleteOrderRequestDataToServer.setItems(mapServerRequestItemsFromRequestItems(deleteOrderRequestData.getItems()));
        deleteOrderRequestDataToServer.setPendingAmount(deleteOrderRequestData.getPendingAmount());
        deleteOrderRequestDataToServer.setPickupTime(deleteOrderRequestData.getPickupTime());
        deleteOrderRequestDataToServer.setUnity(deleteOrderRequestData.getUnity());
        return deleteOrderRequestDataToServer;
    }


    /**
     * Dates are turned into strings at this step, so the server step only copies them. Unity,
     * order, amount and items are passed on unchanged.
     */
    public DeleteOrderRequestData mapDeleteOrderRequestDataFromValidateOrder(BaseOrderRequestData orderRequestData) {
        DeleteOrderRequestData deleteOrderRequest = new DeleteOrderRequestData();
        deleteOrderRequest.setUnity(orderRequestData.getUnity());
        deleteOrderRequest.setOrder(orderRequestData.getOrder());
        deleteOrderRequest.setAmount(orderRequestData.getAmount());
        deleteOrderRequest.setPickupTime(DateUtils.getOrderStringFromDate(orderRequestData.getPickUpTime()));
        deleteOrderRequest.setOpeningTime(DateUtils.getOrderStringFromDate(orderRequestData.getOpeningTime()));
        deleteOrderRequest.setItems(orderRequestData.getItems());
        return deleteOrderRequest;
    }
}
