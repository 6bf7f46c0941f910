/*
 * Fetches the user's credit cards from the server and posts them as an ObtainCreditCardListEvent
 * on the Otto bus. setUserId stores the id on the injected request, so it has to come before
 * execute. Unlike the other list interactors, the cards are passed on without any mapping step.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.ObtainCreditCardListEvent;
import com.torravio.valviro.core.server.models.CreditCardListData;
import com.torravio.valviro.core.server.requests.CreditCardListRequest;
import com.torravio.valviro.core.server.responses.CreditCardListResponse;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ObtainCreditCardListInteractor extends Interactor {

    private Bus bus;
    private CreditCardListRequest request;

    @Inject
    public ObtainCreditCardListInteractor(Bus bus, CreditCardListRequest request) {
        this.bus = bus;
        this.request = request;
    }

    @Override
    public void execute() {
        ServerResponse response = request.execute();
        ObtainCreditCardListEvent event = new ObtainCreditCardListEvent(response);
        // With no data, a fresh ErrorResponse is set on the event. With data, the response is cast
        // to CreditCardListResponse, which throws ClassCastException if the request returned
        // another response type.
        if (response.getData() != null) {
            CreditCardListResponse creditCardListResponse = (CreditCardListResponse) response;
            if (creditCardListResponse.getData() != null) {
                CreditCardListData creditCardListData =
                        creditCardListResponse.getData();
                // The event receives whatever getCards returns from the server model, unchanged.
                event.setCreditCardDataList(creditCardListData.getCards());
            } else {
                event.setResponse(new ErrorResponse());
            }
        } else {
            event.setResponse(new ErrorResponse());
        }
        // Runs after both branches, so one event is posted per execute.
        bus.post(event);
    }

    public void setUserId(String userId) {
        request.setUserId(userId);
    }
}
