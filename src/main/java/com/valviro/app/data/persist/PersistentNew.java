package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One row per read id. Saving an id that already exists replaces that row.
 */
@Table(name = "ReadNews")
public class PersistentNew extends Model {

  @Column(name = "newCode", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
  private String newCode;

  public PersistentNew() {
    super();
  }

  public PersistentNew(String newCode) {
    super();
    this.newCode = newCode;
  }

  public String getNewCode() {
    return newCode;
  }
}
