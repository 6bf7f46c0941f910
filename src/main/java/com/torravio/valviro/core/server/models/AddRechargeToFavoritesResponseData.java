/*
 * Holds a full name, an alias and a card number, each bound to the JSON key of the same name, with
 * plain getters and setters.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class AddRechargeToFavoritesResponseData {

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("alias")
    private String alias;

    @SerializedName("cardNumber")
    private String cardNumber;

    /**
     * Stores the three values as given, with no null or format checks, so any of them may remain
     * null.
     */
    public AddRechargeToFavoritesResponseData(String fullName, String alias, String cardNumber) {
        this.fullName = fullName;
        this.alias = alias;
        this.cardNumber = cardNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
