/*
 * Tells the server that a user has read the terms and conditions, and posts the response on the
 * Otto bus. Callers set the user id and the terms data, then call execute. It copies both into
 * SetTermsReadRequest, runs it and wraps the result in a SetTermsReadEvent whether or not the
 * request succeeded.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.SetTermsReadEvent;
import com.torravio.valviro.core.server.models.SetTermsAndConditionData;
import com.torravio.valviro.core.server.requests.SetTermsReadRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SetTermsReadInteractor extends Interactor {

  private Bus bus;
  private SetTermsAndConditionData data;
  private SetTermsReadRequest request;
  private String userId;

  /**
   * Only the bus and request are injected; userId and data stay null until their setters run.
   */
  @Inject public SetTermsReadInteractor(Bus bus, SetTermsReadRequest request) {
    this.request = request;
    this.bus = bus;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override public void execute() {
    request.setTermsAndConditionData(data);
    request.setUserId(userId);
    ServerResponse response = request.execute();
    bus.post(new SetTermsReadEvent(response));
  }

  public void setTermsAndConditionData(SetTermsAndConditionData data) {
    this.data = data;
  }
}
