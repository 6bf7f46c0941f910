/*
 * Sends the stored id with the detail request and always posts a GetUnityDetailEvent with the
 * response. When the response is a GetUnityDetailResponse with data, it also attaches the mapped
 * detail.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper;
import com.torravio.valviro.core.interactors.events.GetUnityDetailEvent;
import com.torravio.valviro.core.server.requests.GetUnityDetailRequest;
import com.torravio.valviro.core.server.responses.GetUnityDetailResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetUnityDetailInteractor extends Interactor {

  private Bus bus;
  private GetUnityDetailRequest getUnityDetailRequest;
  private ServerGetUnityDetailMapper mapper;
  private String unityIdHash;

  @Inject
  public GetUnityDetailInteractor(Bus bus, GetUnityDetailRequest getUnityDetailRequest,
      ServerGetUnityDetailMapper mapper) {
    this.bus = bus;
    this.getUnityDetailRequest = getUnityDetailRequest;
    this.mapper = mapper;
  }

  /**
   * Stores the id in unityIdHash; execute later passes it to the request's setUnityId, so call
   * this first.
   */
  public void setUnityId(String unityIdHash) {
    this.unityIdHash = unityIdHash;
  }

  @Override public void execute() {
    getUnityDetailRequest.setUnityId(unityIdHash);
    ServerResponse response = getUnityDetailRequest.execute();
    GetUnityDetailEvent getUnityDetailEvent = new GetUnityDetailEvent(response);
    // The detail is mapped only when the response has data and is a GetUnityDetailResponse.
    // Otherwise the event carries the response alone.
    if (response.getData() != null && response instanceof GetUnityDetailResponse) {
      getUnityDetailEvent.setUnityDetail(
          this.mapper.mapUnityDetailFromServer(((GetUnityDetailResponse) response).getData()));
    }
    bus.post(getUnityDetailEvent);
  }
}
