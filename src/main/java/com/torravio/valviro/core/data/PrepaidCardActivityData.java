/*
 * Holds one movement on a prepaid card: the date as text, the place, an Amount, the Brand where it
 * took place and a PrepaidCardActivityType.
 */
package com.torravio.valviro.core.data;

public class PrepaidCardActivityData {

    /**
     * The date is a string, so comparing two dates as strings orders them by text, which follows
     * time only if the format puts larger units first.
     */
    private String date;
    private String placeDirection;
    private Amount amount;
    private Brand brand;
    private PrepaidCardActivityType prepaidCardActivityType;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPlaceDirection() {
        return placeDirection;
    }

    public void setPlaceDirection(String placeDirection) {
        this.placeDirection = placeDirection;
    }

    public Amount getAmount() {
        return amount;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public PrepaidCardActivityType getPrepaidCardActivityType() {
        return prepaidCardActivityType;
    }

    public void setPrepaidCardActivityType(PrepaidCardActivityType prepaidCardActivityType) {
        this.prepaidCardActivityType = prepaidCardActivityType;
    }
}
