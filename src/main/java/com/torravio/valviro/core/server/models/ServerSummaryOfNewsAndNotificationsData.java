package com.torravio.valviro.core.server.models;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Ids of the current notifications and news. Unread ones are worked out locally.
 */
public class ServerSummaryOfNewsAndNotificationsData {

  @SerializedName("notifications") private List<String> notifications;
  @SerializedName("news") private List<String> news;

  public List<String> getNotifications() {
    return notifications;
  }

  public List<String> getNews() {
    return news;
  }
}
