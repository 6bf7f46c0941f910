/*
 * ActiveAndroid row with the same two nullable Boolean flags as PersistLocal. It lives in its own
 * table and is referenced by the takeAway column of PersistOrders.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "TakeAway")
public class PersistTakeAway extends Model {

  /**
   * Boxed, so null (not set) stays distinct from false in the database.
   */
  @Column(name = "pickUpTime") private Boolean pickUpTime;

  @Column(name = "alreadyHere") private Boolean alreadyHere;

  public PersistTakeAway() {
    super();
  }

  public Boolean getPickUpTime() {
    return pickUpTime;
  }

  public void setPickUpTime(Boolean pickUpTime) {
    this.pickUpTime = pickUpTime;
  }

  public Boolean getAlreadyHere() {
    return alreadyHere;
  }

  public void setAlreadyHere(Boolean alreadyHere) {
    this.alreadyHere = alreadyHere;
  }
}
