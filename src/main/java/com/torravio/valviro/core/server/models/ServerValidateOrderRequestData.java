/*
 * Extends the base order request with a list of cards typed as ServerBaseCardRequestData, so
 * subclasses such as ServerValidateCardRequestData can be placed in it.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerValidateOrderRequestData extends ServerBaseOrderRequestData {

    @SerializedName("cards") private List<ServerBaseCardRequestData> cards;

    public List<ServerBaseCardRequestData> getCards() {
        return cards;
    }

    public void setCards(List<ServerBaseCardRequestData> cards) {
        this.cards = cards;
    }

}
