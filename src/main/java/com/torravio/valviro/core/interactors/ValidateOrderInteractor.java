/*
 * Validates an order with the server and posts the result on the Otto bus. Callers set the user id
 * and the ValidateOrderRequestData, then call execute. execute marks the payment as not finished,
 * maps the data into its server form, runs the request and wraps the response in a
 * ValidateOrderEvent. On success, the mapper also builds a validate order from the server data and
 * the request data's cards.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.ValidateOrderRequestData;
import com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper;
import com.torravio.valviro.core.interactors.events.ValidateOrderEvent;
import com.torravio.valviro.core.server.models.ServerValidateOrder;
import com.torravio.valviro.core.server.models.ServerValidateOrderRequestData;
import com.torravio.valviro.core.server.requests.ValidateOrderRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ValidateOrderInteractor extends Interactor {

  private ValidateOrderRequest request;
  private Bus bus;
  private ServerValidateOrderMapper serverValidateOrderMapper;
  private String userId;
  private ValidateOrderRequestData requestData;

  @Inject
  public ValidateOrderInteractor(Bus bus, ValidateOrderRequest request,
          ServerValidateOrderMapper serverValidateOrderMapper) {
    this.request = request;
    this.bus = bus;
    this.serverValidateOrderMapper = serverValidateOrderMapper;
  }

  public void setUserData(String userId) { this.userId = userId; }

  public void setValidateOrderRequestData(ValidateOrderRequestData requestData) {
    this.requestData = requestData;
  }

  @Override
  public void execute() {
    //1. set userdata to the request and retrieve results
    request.setUserData(userId);
    // This changes the caller's requestData object. setValidateOrderRequestData must have been
    // called first, because a null requestData throws here.
    requestData.setPaymentFinish(0);
    ServerValidateOrderRequestData serverValidateOrderRequestData =
            serverValidateOrderMapper.mapServerValidateOrderRequestDataFromRequestData(requestData);
    request.setValidateOrderRequestData(serverValidateOrderRequestData);
    ServerResponse response = request.execute();
    //2. map data
    ValidateOrderEvent event = new ValidateOrderEvent(response);
    // Only a successful response gets a mapped order. Its data is cast to ServerValidateOrder, so
    // a success has to carry that type or the cast throws.
    if (response.isSuccess()) {
      event.setValidateOrder(
              serverValidateOrderMapper.mapValidateOrderFromServerValidateOrder(
                      (ServerValidateOrder) response.getData(), requestData.getCards()));
      //3. post to the bus
      bus.post(event);
    } else {
      //3. post to the bus
      bus.post(event);
    }
  }
}
