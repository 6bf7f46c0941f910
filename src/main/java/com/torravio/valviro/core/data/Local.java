/*
 * Serializable holder for two nullable Boolean flags and an order option. The constructor fixes
 * the option to ORDER_LOCAL_OPTION and there is no setter for it, so every instance reports that
 * value.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class Local implements Serializable {

    private Boolean pickUpTime;
    private Boolean alreadyHere;
    private OrderLocalOption orderTakeawayOption;

    public Local() {
        orderTakeawayOption = OrderLocalOption.ORDER_LOCAL_OPTION;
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

    /**
     * The getter name differs from the field orderTakeawayOption, but it returns that field.
     */
    public OrderLocalOption getOrderLocationOption() {
        return orderTakeawayOption;
    }
}
