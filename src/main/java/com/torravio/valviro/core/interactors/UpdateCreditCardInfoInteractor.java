/*
 * Sends a user's credit card info update to the server and posts the response on the Otto bus.
 * Callers set the user id and the update data, then call execute. execute copies both onto the
 * injected request, runs it and wraps whatever comes back in an UpdateCreditCardInfoEvent.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.UpdateCreditCardInfoEvent;
import com.torravio.valviro.core.server.models.UpdateCreditCardInfoData;
import com.torravio.valviro.core.server.requests.UpdateCreditCardInfoRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class UpdateCreditCardInfoInteractor extends Interactor {
  private Bus bus;
  private UpdateCreditCardInfoRequest request;
  private String userId;
  private UpdateCreditCardInfoData updateCreditCardInfoData;

  @Inject
  public UpdateCreditCardInfoInteractor(Bus bus, UpdateCreditCardInfoRequest request) {
    this.bus = bus;
    this.request = request;
  }

  public void setUserId(String userId) { this.userId = userId; }

  public void setUpdateCreditCardInfoData(UpdateCreditCardInfoData updateCreditCardInfoData) {
    this.updateCreditCardInfoData = updateCreditCardInfoData;
  }

  @Override
  public void execute() {
    //1. set userdata to the request and retrieve results
    request.setUserId(userId);
    request.setUpdateCreditCardInfoData(updateCreditCardInfoData);

    ServerResponse response = request.execute();

    //2. wrap the response in an event
    UpdateCreditCardInfoEvent event = new UpdateCreditCardInfoEvent(response);

    //3. post to the bus
    bus.post(event);
  }
}
