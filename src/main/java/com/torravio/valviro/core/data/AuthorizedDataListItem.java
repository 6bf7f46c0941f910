/*
 * Pairs a card number with a ready-made full name, so a list can show people by name and still
 * know each card.
 */
package com.torravio.valviro.core.data;

public class AuthorizedDataListItem {

    private String cardNumber;
    private String fullName;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * The label the partner lists show.
     */
    @Override
    public String toString() {
        // Returns null when no name was set.
        return fullName;
    }
}
