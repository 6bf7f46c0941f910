/*
 * Requests the legal terms and posts them with the response in a LegalTermsObtainedEvent.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.LegalTermsObtainedEvent;
import com.torravio.valviro.core.server.requests.LegalTermsRequest;
import com.torravio.valviro.core.server.responses.GetLegalTermsResponse;
import com.squareup.otto.Bus;

public class GetLegalTermsInteractor extends Interactor {

    private Bus bus;
    private LegalTermsRequest legalTermsRequest;

    public GetLegalTermsInteractor(Bus bus, LegalTermsRequest legalTermsRequest){
        this.bus = bus;
        this.legalTermsRequest = legalTermsRequest;
    }

    @Override
    public void execute() {

        // The result is cast to GetLegalTermsResponse, and a different response type throws
        // ClassCastException. There is no failure branch, so the event always takes getData,
        // whatever it holds.
        GetLegalTermsResponse getLegalTermsResponse = (GetLegalTermsResponse)legalTermsRequest.execute();

        bus.post(new LegalTermsObtainedEvent(getLegalTermsResponse, getLegalTermsResponse.getData()));
    }

}
