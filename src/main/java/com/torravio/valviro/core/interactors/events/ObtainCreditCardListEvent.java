/*
 * Carries a server response and a list of CreditCardData, supplied either at construction or later
 * through the setter.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.models.CreditCardData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class ObtainCreditCardListEvent extends ServerEvent {

    private List<CreditCardData> creditCardDataList;

    /**
     * Stores the given list reference directly, without copying it.
     */
    public ObtainCreditCardListEvent(ServerResponse response, List<CreditCardData> creditCardList) {
        super(response);
        this.creditCardDataList = creditCardList;
    }

    /**
     * Leaves the list null until setCreditCardDataList is called, so readers must check for null.
     */
    public ObtainCreditCardListEvent(ServerResponse response) {
        super(response);
    }

    public void setCreditCardDataList(List<CreditCardData> creditCardDataList) {
        this.creditCardDataList = creditCardDataList;
    }

    public List<CreditCardData> getCreditCardDataList() {
        return creditCardDataList;
    }
}
