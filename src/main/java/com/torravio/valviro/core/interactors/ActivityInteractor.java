/*
 * Fetches a user's activity from the server and posts the outcome on the Otto bus. The user id set
 * earlier goes into the request. When the response has data, the activity array is mapped to
 * domain objects and sent with the balance. Otherwise an event holding only the response is
 * posted.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerVIPSActivityMapper;
import com.torravio.valviro.core.interactors.events.ActivityObtainedEvent;
import com.torravio.valviro.core.server.models.ServerActivityResponseData;
import com.torravio.valviro.core.server.models.ServerVIPSActivityData;
import com.torravio.valviro.core.server.requests.ActivityRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityInteractor extends Interactor {

  //Request
  private ActivityRequest activityRequest;

  private ServerVIPSActivityMapper activityMapper;
  //Data
  private String userId;

  //Events
  private Bus bus;

  public ActivityInteractor(Bus bus, ActivityRequest activityRequest,
      ServerVIPSActivityMapper activityMapper) {
    this.bus = bus;
    this.activityRequest = activityRequest;
    this.activityMapper = activityMapper;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override public void execute() {

    // setUserId must run before execute, since an unset id is passed to the request as null.
    activityRequest.setData(userId);
    ServerResponse serverResponse = activityRequest.execute();
    if (serverResponse.getData() != null) {
      ServerActivityResponseData activityResponseData =
          (ServerActivityResponseData) serverResponse.getData();
      // Arrays.asList gives a fixed-size view, so copying it into an ArrayList hands the mapper a
      // list it can resize.
      List<ServerVIPSActivityData> data = new ArrayList<>(
          Arrays.asList(activityResponseData.getActivity()));

      bus.post(new ActivityObtainedEvent(serverResponse,
          activityMapper.parseListFromServer(data),
          activityResponseData.getBalance()));
    } else {
      // A response without data still produces an event, so subscribers hear about failures too.
      bus.post(new ActivityObtainedEvent(serverResponse));
    }
  }
}
