package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One row per order id. Saving an id that already exists replaces that row.
 */
@Table(name = "UserOrder")
public class PersistOrder extends Model {

  @Column(name = "orderId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
  private String orderId;

  public PersistOrder() {
    super();
  }

  public PersistOrder(String orderId) {
    super();
    this.orderId = orderId;
  }

  public String getOrderId() {
    return orderId;
  }
}
