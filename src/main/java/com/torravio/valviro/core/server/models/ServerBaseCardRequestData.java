package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Card request part made of a card number and a ServerOrderInformationCard.
 */
public class ServerBaseCardRequestData {
    @SerializedName("cardNumber") private String cardNumber;
    /**
     * The class declares no setter for this field, so within this class it gets a value only
     * through Gson deserialization.
     */
    @SerializedName("informationCard") private ServerOrderInformationCard informationCard;

    public void setCardNumber(String cardNumber){
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public ServerOrderInformationCard getInformationCard() {
        return informationCard;
    }
}
