/*
 * Event wrapping a server response with a unity detail filled in through the setter; until
 * setUnityDetail is called the getter returns null.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.UnityDetail;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class GetUnityDetailEvent extends ServerEvent {

  private  UnityDetail unityDetail;

  public GetUnityDetailEvent(ServerResponse response) {
    super(response);
  }

  public UnityDetail getUnityDetail() {
    return unityDetail;
  }

  public void setUnityDetail(UnityDetail unityDetail) {
    this.unityDetail = unityDetail;
  }
}
