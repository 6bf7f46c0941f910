/*
 * Fetches a user's prepaid card activity and publishes the result on the Otto bus. A caller stores
 * the user id with setData and then calls execute. execute runs the request synchronously,
 * converts its data through the server mapper and posts exactly one
 * PrepaidCardActivityObtainedEvent in both outcomes. The user id is kept between calls, so one
 * setData can serve repeated executes.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.PrepaidCardActivityData;
import com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper;
import com.torravio.valviro.core.interactors.events.PrepaidCardActivityObtainedEvent;
import com.torravio.valviro.core.server.models.ServerPrepaidCardActivityResponseData;
import com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class PrepaidCardActivityInteractor extends Interactor {

  private Bus bus;
  private PrepaidCardActivityRequest prepaidCardActivityRequest;
  private ServerPrepaidCardActivityMapper mServerPrepaidCardActivityMapper;
  /**
   * Null until setData runs; execute forwards whatever is stored, including null.
   */
  private String mUserId;

  @Inject public PrepaidCardActivityInteractor(Bus bus,
      PrepaidCardActivityRequest prepaidCardActivityRequest,
      ServerPrepaidCardActivityMapper serverPrepaidCardActivityMapper) {
    this.bus = bus;
    this.prepaidCardActivityRequest = prepaidCardActivityRequest;
    this.mServerPrepaidCardActivityMapper = serverPrepaidCardActivityMapper;
  }

  public void setData(String userId) {
    this.mUserId = userId;
  }

  @Override public void execute() {

    prepaidCardActivityRequest.setData(mUserId);
    ServerResponse response = prepaidCardActivityRequest.execute();

    // A response without data still produces an event, built without the list, so subscribers
    // always get a reply and can inspect the response itself.
    if (response.getData() != null) {
      // The cast relies on this request placing activity data in its response.
      ServerPrepaidCardActivityResponseData data =
          (ServerPrepaidCardActivityResponseData) response.getData();
      List<PrepaidCardActivityData> prepaidCardActivityData =
          mServerPrepaidCardActivityMapper.parseFromServer(data);
      bus.post(new PrepaidCardActivityObtainedEvent(response, prepaidCardActivityData));
    } else {
      bus.post(new PrepaidCardActivityObtainedEvent(response));
    }
  }
}
