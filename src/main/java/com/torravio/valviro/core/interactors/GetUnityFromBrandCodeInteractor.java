/*
 * Fetches the unity for a brand code and posts the result on the event bus. Callers call
 * setBrandCode before execute, which passes the code to the request and runs it synchronously. It
 * wraps the raw response in an event and attaches a mapped domain unity only when data is present
 * and the response is a UnityResponse.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;
import com.torravio.valviro.core.interactors.events.GetUnityFromBrandCodeEvent;
import com.torravio.valviro.core.server.models.ServerUnity;
import com.torravio.valviro.core.server.requests.GetUnityFromBrandCodeRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.server.responses.UnityResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetUnityFromBrandCodeInteractor extends Interactor {

  private Bus bus;

  private GetUnityFromBrandCodeRequest getUnityFromBrandCodeRequest;

  private ServerUnityDataMapper mapper;

  private String brandCode;

  @Inject public GetUnityFromBrandCodeInteractor(Bus bus,
      GetUnityFromBrandCodeRequest getUnityFromBrandCodeRequest, ServerUnityDataMapper mapper) {
    this.bus = bus;
    this.getUnityFromBrandCodeRequest = getUnityFromBrandCodeRequest;
    this.mapper = mapper;
  }

  public void setBrandCode(String brandCode) {
    this.brandCode = brandCode;
  }

  @Override public void execute() {
    getUnityFromBrandCodeRequest.setBrandCode(brandCode);

    ServerResponse response = getUnityFromBrandCodeRequest.execute();
    GetUnityFromBrandCodeEvent event = new GetUnityFromBrandCodeEvent(response);
    // Both checks must pass before the cast. Otherwise the event still carries the raw response,
    // but its unity stays unset.
    if (response.getData() != null && response instanceof UnityResponse) {
      ServerUnity data = ((UnityResponse) response).getData();
      event.setUnity(mapper.convertUnityFromServer(data));
    }

    bus.post(event);
  }
}
