package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Table;

/**
 * Referenced from the user row only; nothing is stored in it yet.
 */
@Table(name = "PrepaidCard")
public class PersistPrepaidCard extends Model {

  public PersistPrepaidCard() {
    super();
  }
}
