/*
 * Holds only the card number; nothing else is carried.
 */
package com.torravio.valviro.core.data;

public class BaseOrderCardRequestData {

    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
