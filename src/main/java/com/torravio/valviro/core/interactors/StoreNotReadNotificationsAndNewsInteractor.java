/*
 * Filters out news and notification ids that the persister already lists as read, then saves what
 * is left through the persister. setData must come before execute, which trims both lists against
 * the stored ids and saves each list only if anything remains.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;

import java.util.List;

public class StoreNotReadNotificationsAndNewsInteractor extends Interactor {



  private List<String> news;
  private List<String> notifications;
  private final ReadNewsPersister readNewsPersister;


  public StoreNotReadNotificationsAndNewsInteractor(ReadNewsPersister readNewsPersister) {
    this.readNewsPersister = readNewsPersister;
  }

  /**
   * The lists are kept by reference and changed in place by execute, so the caller's lists lose
   * their already-read entries; both must be non-null and modifiable.
   */
  public void setData(List<String> news, List<String> notifications) {
    this.news = news;
    this.notifications= notifications;
  }

  @Override public void execute() {
    List<String> alreadyRead= readNewsPersister.obtainReadMessages();
    List<String> newsAlreadyRead= readNewsPersister.obtainReadNews();
    // removeAll drops every matching occurrence: news [a, b, a] with read news [a] leaves [b].
    news.removeAll(newsAlreadyRead);
    notifications.removeAll(alreadyRead);
    // Empty lists are skipped, so nothing is saved when every id was already read.
    if(!notifications.isEmpty()){
        readNewsPersister.saveReadMessageList(notifications);
    }
    if(!news.isEmpty()){
      readNewsPersister.saveReadNewsList(news);
    }

  }
}
