/*
 * ActiveAndroid row pairing a reserve id with a reservation id. Both are fixed at construction and
 * read through getters.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One row per reservation id. The VIPS reservation id is stored in the "reservationId" column.
 */
@Table(name = "Reserve")
public class PersistReserve extends Model {

  /**
   * Unique with REPLACE: saving a second object with the same reserveId deletes the old row and
   * inserts this one.
   */
  @Column(name = "reserveId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
  private String reserveId;

  @Column(name = "reservationId") private String vipsReservationId;

  public PersistReserve() {
    super();
  }

  public PersistReserve(String reserveId, String vipsReservationId) {
    super();
    this.reserveId = reserveId;
    this.vipsReservationId = vipsReservationId;
  }

  public String getReserveId() {
    return reserveId;
  }

  public String getVipsReservationId() {
    return vipsReservationId;
  }
}
