/*
 * Loads one-click information for a user from the server, converts it with
 * ServerGetInfoOneClickMapper into a OneClickInfo, and posts a GetOneClickInfoEvent on the Otto
 * bus. setData must be called before execute, since execute first hands the stored user id to the
 * request.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.OneClickInfo;
import com.torravio.valviro.core.domain.mappers.ServerGetInfoOneClickMapper;
import com.torravio.valviro.core.interactors.events.GetOneClickInfoEvent;
import com.torravio.valviro.core.server.models.ServerGetOneClickInfo;
import com.torravio.valviro.core.server.requests.GetOneClickInfoRequest;
import com.torravio.valviro.core.server.responses.GetOneClickInfoResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetOneClickInfoInteractor extends Interactor {

  private GetOneClickInfoRequest request;
  private Bus bus;
  private String userId;
  private ServerGetInfoOneClickMapper serverGetInfoOneClickMapper;

  @Inject public GetOneClickInfoInteractor(Bus bus, GetOneClickInfoRequest request,
      ServerGetInfoOneClickMapper serverGetInfoOneClickMapper) {
    this.request = request;
    this.bus = bus;
    this.serverGetInfoOneClickMapper = serverGetInfoOneClickMapper;
  }

  /**
   * Stores the user id used by every later execute call until it is set again.
   */
  public void setData(String userId) {
    this.userId = userId;
  }

  @Override public void execute() {
    request.setData(this.userId);
    ServerResponse serverResponse = request.execute();
    // On success the response is cast to GetOneClickInfoResponse to get its payload; the failure
    // branch posts an event carrying only the response.
    if (serverResponse.isSuccess()) {
      ServerGetOneClickInfo serverGetOneClickInfo =
          ((GetOneClickInfoResponse) serverResponse).getData();
      OneClickInfo oneClickInfo =
          serverGetInfoOneClickMapper.parseOneClickInfoFromServer(serverGetOneClickInfo);
      bus.post(new GetOneClickInfoEvent(serverResponse, oneClickInfo));
    } else {
      bus.post(new GetOneClickInfoEvent(serverResponse));
    }
  }
}
