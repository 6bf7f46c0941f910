/*
 * Serializable take-a-look choice that records a menu string and always carries
 * OrderLocalOption.ORDER_TAKEALOOK_OPTION, which the constructor sets and no setter can change.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class TakeALook implements Serializable {
  private String menu;
  private OrderLocalOption orderTakealookOption;

  public TakeALook(){
    orderTakealookOption = OrderLocalOption.ORDER_TAKEALOOK_OPTION;
  }

  public String getMenu() {
    return menu;
  }

  public void setMenu(String menu) {
    this.menu = menu;
  }

  public OrderLocalOption getOrderTakealookOption() {
    return orderTakealookOption;
  }
}
