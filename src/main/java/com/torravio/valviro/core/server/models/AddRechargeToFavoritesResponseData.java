package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class AddRechargeToFavoritesResponseData {

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("alias")
    private ServerUserProfile alias;

    @SerializedName("cardNumber")
    private ServerCard cardNumber;

    public AddRechargeToFavoritesResponseData(String fullName, ServerUserProfile alias, ServerCard cardNumber) {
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

    public ServerUserProfile getAlias() {
        return alias;
    }

    public void setAlias(ServerUserProfile alias) {
        this.alias = alias;
    }

    public ServerCard getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(ServerCard cardNumber) {
        this.cardNumber = cardNumber;
    }
}
