/*
 * Fetches a summary of news and notification ids for one user from the server, drops the ids
 * already stored as read, and posts the result on the Otto bus. setUserId must be called before
 * execute, because execute first copies the stored id into the request. A failed response is
 * wrapped in an event without any lists.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.interactors.events.GetNotReadNewsAndNotificationsEvent;
import com.torravio.valviro.core.server.requests.GetSummaryOfNewsAndNotificationsRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.server.responses.SummaryOfNewsAndNotificationsResponse;
import com.squareup.otto.Bus;

import java.util.List;

public class GetNotReadNewsAndNotificationsInteractor extends Interactor {

  private Bus bus;
  private GetSummaryOfNewsAndNotificationsRequest getSummaryOfNewsAndNotificationsRequest;
  private ReadNewsPersister readNewsPersister;
  private String userId;

  public GetNotReadNewsAndNotificationsInteractor(Bus bus,
      GetSummaryOfNewsAndNotificationsRequest getSummaryOfNewsAndNotificationsRequest,
      ReadNewsPersister readNewsPersister) {
    this.bus = bus;
    this.getSummaryOfNewsAndNotificationsRequest = getSummaryOfNewsAndNotificationsRequest;
    this.readNewsPersister = readNewsPersister;
  }

  @Override public void execute() {
    // Copies userId into the request; if setUserId was never called, the request gets null.
    setRequestData();
    ServerResponse serverResponse = getSummaryOfNewsAndNotificationsRequest.execute();
    GetNotReadNewsAndNotificationsEvent getNotReadNewsAndNotificationsEvent;

    if (serverResponse.isSuccess()) {
      // The cast expects every successful response from this request to be a
      // SummaryOfNewsAndNotificationsResponse; any other type would throw ClassCastException.
      SummaryOfNewsAndNotificationsResponse summaryResponse =
          (SummaryOfNewsAndNotificationsResponse) serverResponse;
      //Remove read notifications
      List<String> readNotifications = readNewsPersister.obtainReadMessages(); //We read allreadyReadNotifications
      List<String> notifications = summaryResponse.getData()
          .getNotifications(); //We obtain all notifications
      // removeAll drops every occurrence of each read id, so notifications [n1, n2, n3] with read
      // [n2] leave [n1, n3]; the list object returned by getNotifications is itself changed.
      notifications.removeAll(readNotifications);
      //Remove read news
      List<String> readNews = readNewsPersister.obtainReadNews(); //We read allreadyReadNews
      List<String> news = summaryResponse.getData().getNews(); //We obtain all news
      // News ids are filtered the same way, against the separately stored read-news list.
      news.removeAll(readNews);
      getNotReadNewsAndNotificationsEvent =
          new GetNotReadNewsAndNotificationsEvent(summaryResponse, notifications, news);
    } else {
      getNotReadNewsAndNotificationsEvent = new GetNotReadNewsAndNotificationsEvent(serverResponse);
    }

    // Exactly one event is posted per execute call, on success or failure.
    bus.post(getNotReadNewsAndNotificationsEvent);
  }

  private void setRequestData() {
    getSummaryOfNewsAndNotificationsRequest.setUserId(this.userId);
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
