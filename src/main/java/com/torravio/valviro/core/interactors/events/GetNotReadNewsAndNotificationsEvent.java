package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.Collections;
import java.util.List;

public class GetNotReadNewsAndNotificationsEvent extends ServerEvent {

  private List<String> notifications;
  private List<String> news;

  public GetNotReadNewsAndNotificationsEvent(ServerResponse response, List<String> notifications, List<String> news) {
    super(response);
    // A null list becomes an empty list, so the count below treats a missing list as zero.
    this.notifications = notifications == null ? Collections.<String> emptyList() : notifications;
    this.news = news == null ? Collections.<String> emptyList() : news;
  }

  public GetNotReadNewsAndNotificationsEvent(ServerResponse response) {
    super(response);
  }

  /**
   * The sum of both lists. For example, 2 news items and 3 notifications give 5.
   */
  public int getAmountOfNewElements() {
    return news.size() + notifications.size();
  }
}
