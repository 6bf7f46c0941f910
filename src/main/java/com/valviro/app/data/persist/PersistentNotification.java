package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One row per read id. Saving an id that already exists replaces that row.
 */
@Table(name = "ReadNotification")
public class PersistentNotification extends Model {

  @Column(name = "pushId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
  private String pushId;

  public PersistentNotification() {
    super();
  }

  public PersistentNotification(String pushId) {
    super();
    this.pushId = pushId;
  }

  public String getPushId() {
    return pushId;
  }
}
