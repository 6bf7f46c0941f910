/*
 * ActiveAndroid row holding a single nullable menu string, referenced by the takeALook column of
 * PersistOrders.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "TakeALook")
public class PersistTakeALook extends Model {

  /**
   * Stored as text; it stays NULL until setMenu is called.
   */
  @Column(name = "menu") private String menu;

  public PersistTakeALook() {
    super();
  }

  public String getMenu() {
    return menu;
  }

  public void setMenu(String menu) {
    this.menu = menu;
  }
}
