/*
 * Keeps a local record of which news items and push messages have been read, as one PersistentNew
 * row per news code and one PersistentNotification row per push id. The save methods insert rows
 * and the delete methods remove every row with the given id. The exists methods check for at least
 * one match, and the obtain methods return all stored ids.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistentNew;
import com.valviro.app.data.persist.PersistentNotification;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;

import java.util.ArrayList;
import java.util.List;

public class ReadNewsPersisterImpl implements ReadNewsPersister {

  //region public
  @Override public void saveReadMessageList(List<String> messageList) {
    // Each id goes through saveReadMessage, one insert per entry.
    for (String message : messageList) {
      saveReadMessage(message);
    }
  }

  @Override public void saveReadNewsList(List<String> newsList) {
    for (String news : newsList) {
      saveReadNew(news);
    }
  }

  @Override public void saveReadMessage(String message) {
    // Inserts without calling existsMessage first.
    new PersistentNotification(message).save();
  }

  @Override public void deleteReadMessage(String message) {
    // Removes every row with that push id, not just one.
    new Delete().from(PersistentNotification.class).where("pushId = ?", message).execute();
  }

  @Override public void saveReadNew(String newId) {
    new PersistentNew(newId).save();
  }

  @Override public void deleteReadNew(String newId) {
    new Delete().from(PersistentNew.class).where("newCode = ?", newId).execute();
  }

  @Override public boolean existsNew(String newId) {
    List<PersistentNew> news = new Select().from(PersistentNew.class)
        .where("newCode = ?", newId)
        .execute();
    // True when at least one row matches, so duplicate rows still count as a single hit.
    return !news.isEmpty();
  }

  @Override public boolean existsMessage(String message) {
    List<PersistentNotification> msgs = new Select().from(PersistentNotification.class)
        .where("pushId = ?", message)
        .execute();
    return !msgs.isEmpty();
  }

  @Override public List<String> obtainReadNews() {
    // Ids come back in query order with no sorting, and an empty table gives an empty list.
    List<PersistentNew> news = new Select().from(PersistentNew.class).execute();

    return getNewsIds(news);
  }

  @Override public List<String> obtainReadMessages() {
    List<PersistentNotification> msgs =
        new Select().from(PersistentNotification.class).execute();

    return getMessagesIds(msgs);
  }
  //endregion


  //region private
  private List<String> getMessagesIds(List<PersistentNotification> msgs) {
    List<String> msgsId = new ArrayList<>();

    for (PersistentNotification msg : msgs) {
      // Only the push id is kept from each row.
      msgsId.add(msg.getPushId());
    }

    return msgsId;
  }

  private List<String> getNewsIds(List<PersistentNew> news) {
    List<String> newsIds = new ArrayList<>();

    for (PersistentNew nw : news) {
      newsIds.add(nw.getNewCode());
    }

    return newsIds;
  }
  //endregion
}
