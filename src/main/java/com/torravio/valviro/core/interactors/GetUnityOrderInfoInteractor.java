/*
 * Loads order information for a unity identified by a hash and posts it on the event bus.
 * setUnityIdHash must be called before execute, which passes the hash to the request, runs it
 * synchronously and builds one event from the response. The event is posted in every case, and it
 * gets a mapped order info only when the response has data and is a UnityOrderInfoResponse.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerUnityOrderInfoMapper;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderInfoEvent;
import com.torravio.valviro.core.server.requests.GetUnityOrderInfoRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.server.responses.UnityOrderInfoResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetUnityOrderInfoInteractor extends Interactor {

  private Bus bus;

  private GetUnityOrderInfoRequest getUnityOrderInfoRequest;

  private ServerUnityOrderInfoMapper serverUnityOrderInfoMapper;

  private String unityIdHash;

  @Inject public GetUnityOrderInfoInteractor(Bus bus,
      GetUnityOrderInfoRequest getUnityOrderInfoRequest,
      ServerUnityOrderInfoMapper serverUnityOrderInfoMapper) {
    this.bus = bus;
    this.getUnityOrderInfoRequest = getUnityOrderInfoRequest;
    this.serverUnityOrderInfoMapper = serverUnityOrderInfoMapper;
  }

  public void setUnityIdHash(String unityIdHash) {
    this.unityIdHash = unityIdHash;
  }

  @Override
  public void execute() {
    getUnityOrderInfoRequest.setUnityIdHash(unityIdHash);

    handleResponse(getUnityOrderInfoRequest.execute());
  }

  private void handleResponse(ServerResponse response) {
    LoadUnityOrderInfoEvent event = new LoadUnityOrderInfoEvent(response);
    // Failing either check leaves the order info unset, so subscribers must inspect the wrapped
    // response.
    if (response.getData() != null) {
      if (response instanceof UnityOrderInfoResponse) {
        event.setUnityOrderInfo(serverUnityOrderInfoMapper.mapOrderInfoFromServerOrderInfo(
            ((UnityOrderInfoResponse) response).getData()));
      }
    }

    bus.post(event);
  }
}
