/*
 * Serializable take-away choice that is always tagged with OrderLocalOption.ORDER_TAKEAWAY_OPTION
 * by the constructor. getOrderLocationOption exposes that tag and nothing changes it.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class TakeAway implements Serializable {
  /**
   * These flags are boxed Booleans and stay null until set, so an unset flag can be told apart
   * from false.
   */
  private Boolean pickUpTime;
  private Boolean alreadyHere;
  private OrderLocalOption orderTakeawayOption;

    public TakeAway() {

        orderTakeawayOption = OrderLocalOption.ORDER_TAKEAWAY_OPTION;

  }

  public Boolean getPickUpTime() {
    return pickUpTime;
  }

  public Boolean getAlreadyHere() {
    return alreadyHere;
  }

  public void setPickUpTime(Boolean pickUpTime) {
    this.pickUpTime = pickUpTime;
  }

  public void setAlreadyHere(Boolean alreadyHere) {
    this.alreadyHere = alreadyHere;
  }

    public OrderLocalOption getOrderLocationOption() {
        return orderTakeawayOption;
    }
}
