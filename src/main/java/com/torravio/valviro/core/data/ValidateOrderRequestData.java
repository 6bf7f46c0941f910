/*
 * Validate-order request: the fields of BaseOrderRequestData plus a list of card entries. The list
 * is stored and returned as the same reference.
 */
package com.torravio.valviro.core.data;

import java.util.List;

public class ValidateOrderRequestData  extends BaseOrderRequestData{

    private List<ValidateOrderCardRequestData> cards;

    public List<ValidateOrderCardRequestData> getCards() {
        return cards;
    }

    public void setCards(List<ValidateOrderCardRequestData> cards) {
        this.cards = cards;
    }

}
