/*
 * Each field is a reference column. ActiveAndroid stores the linked row's id in it and loads that
 * model again when this row is read.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The order options of one brand. Each part is its own row, saved before this one.
 */
@Table(name = "BrandOrders")
public class PersistOrders extends Model {

  /**
   * Stores the id of the PersistLocal row, so that row must already be saved when this one is
   * saved; the same holds for the two columns below.
   */
  @Column(name = "local") private PersistLocal persistLocal;

  @Column(name = "takeAway") private PersistTakeAway takeAway;

  @Column(name = "takeALook") private PersistTakeALook takeALook;

  public PersistOrders() {
    super();
  }

  public PersistLocal getPersistLocal() {
    return persistLocal;
  }

  public void setPersistLocal(PersistLocal persistLocal) {
    this.persistLocal = persistLocal;
  }

  public PersistTakeAway getTakeAway() {
    return takeAway;
  }

  public void setTakeAway(PersistTakeAway takeAway) {
    this.takeAway = takeAway;
  }

  public PersistTakeALook getTakeALook() {
    return takeALook;
  }

  public void setTakeALook(PersistTakeALook takeALook) {
    this.takeALook = takeALook;
  }
}
